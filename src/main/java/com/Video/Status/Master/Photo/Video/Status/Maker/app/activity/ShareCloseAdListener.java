/*
 * Opens the share screen of Activity_create when the interstitial is closed, so closing the ad
 * leads on to sharing.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.app.activity;

import com.google.android.gms.ads.AdListener;

class ShareCloseAdListener extends AdListener {

    final Activity_create activity;

    ShareCloseAdListener(Activity_create activity) {
        this.activity = activity;
    }

    public void onAdClosed() {
        activity.openShareScreen();
    }
}
