/*
 * Video callbacks for an ad in Activity_preivso. onVideoEnd only defers to the default behaviour
 * of VideoLifecycleCallbacks.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.app.activity;

import com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks;

class PreivsoVideoEndListener extends VideoLifecycleCallbacks {

    final Activity_preivso activity;

    PreivsoVideoEndListener(Activity_preivso activity2) {
        activity = activity2;
    }

    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
