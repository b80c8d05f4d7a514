/*
 * Ad listener for the start activity whose load-failure callback is empty, so a failed ad load
 * sets off no action here.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.app.activity;

import com.google.android.gms.ads.AdListener;

class StartAdFailListener extends AdListener {
    final Activity_startactivty host;


    StartAdFailListener(Activity_startactivty host_) {
        host = host_;
    }

    @Override
    public void onAdFailedToLoad(int i) {
    }
}
