/*
 * Video callbacks for an ad in Activity_create. onVideoEnd only calls the default behaviour of
 * VideoLifecycleCallbacks.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.app.activity;

import com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks;

class VideoEndListener extends VideoLifecycleCallbacks {

    final Activity_create activity;

    VideoEndListener(Activity_create activity) {
        this.activity = activity;
    }

    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
