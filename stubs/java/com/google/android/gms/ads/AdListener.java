/*
 * Stand-in for the Google Mobile Ads service, which cannot be had here. It never fills an ad:
 * every load ends in the listener's onAdFailedToLoad with ERROR_CODE_NO_FILL.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    /** Tells the listener, on the main thread, that no ad was filled. */
    static void noFill(final AdListener listener) {
        if (listener != null) {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
                }
            });
        }
    }
}
