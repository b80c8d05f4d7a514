/*
 * Video lifecycle callback for the start activity's native ad whose end handler only calls the
 * base class implementation.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.app.activity;

import com.google.android.gms.ads.VideoController;

class StartVideoLifecycleListener extends VideoController.VideoLifecycleCallbacks {
    final Activity_startactivty host;

    StartVideoLifecycleListener(Activity_startactivty host_) {
        host = host_;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
