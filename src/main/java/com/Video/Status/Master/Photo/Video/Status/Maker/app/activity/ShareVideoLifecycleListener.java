/*
 * Ad video lifecycle callback for Activity_Share whose end handler only calls the base class.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.app.activity;

import com.google.android.gms.ads.VideoController;

class ShareVideoLifecycleListener extends VideoController.VideoLifecycleCallbacks {

    final Activity_Share host;

    ShareVideoLifecycleListener(Activity_Share host_) {host = host_;}


    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
