package com.Video.Status.Master.Photo.Video.Status.Maker.app.activity;

import com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks;

/**
 * Holds the activity but takes no action when an ad video ends.
 */
class VideoEndListener extends VideoLifecycleCallbacks {

    final Activity_create SleMorePhoto2MusicActivity;

    VideoEndListener(Activity_create sleMorePhoto2MusicActivity1) {
        SleMorePhoto2MusicActivity = sleMorePhoto2MusicActivity1;
    }

    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
