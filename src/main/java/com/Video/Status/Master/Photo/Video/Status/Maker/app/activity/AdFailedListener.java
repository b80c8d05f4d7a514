/*
 * Ad listener for Activity_create whose failure callback is empty, so a failed ad load changes
 * nothing.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.app.activity;

import com.google.android.gms.ads.AdListener;

class AdFailedListener extends AdListener {

    final Activity_create activity;

    AdFailedListener(Activity_create activity) {
        this.activity = activity;
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
