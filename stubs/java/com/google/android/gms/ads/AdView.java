/*
 * Stand-in for the Google Mobile Ads service, which cannot be had here. It never fills an ad:
 * every load ends in the listener's onAdFailedToLoad with ERROR_CODE_NO_FILL.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        AdListener.noFill(listener);
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
