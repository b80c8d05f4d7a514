/*
 * Stand-in for the Google Mobile Ads service, which cannot be had here. It never fills an ad:
 * every load ends in the listener's onAdFailedToLoad with ERROR_CODE_NO_FILL.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        AdListener.noFill(listener);
    }

    public boolean isLoaded() {
        return false;
    }

    /** Never loaded, so there is nothing to show. */
    public void show() {
    }
}
