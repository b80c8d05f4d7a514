/*
 * Ad listener for Activity_preivso whose failure callback is empty, so a failed ad load changes
 * nothing.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.app.activity;

import com.google.android.gms.ads.AdListener;

class PreivsoAdFailedListener extends AdListener {

    final Activity_preivso activity;

    PreivsoAdFailedListener(Activity_preivso activity2) {
        activity = activity2;
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
