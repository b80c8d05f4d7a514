package com.Video.Status.Master.Photo.Video.Status.Maker.app.activity;

import com.google.android.gms.ads.AdListener;

class AdFailedListener extends AdListener {

    final Activity_create SleMorePhoto2MusicActivity;

    AdFailedListener(Activity_create sleMorePhoto2MusicActivity1) {
        SleMorePhoto2MusicActivity = sleMorePhoto2MusicActivity1;
    }

    /**
     * A failed load does nothing, so the dialog keeps its waiting message.
     */
    public void onAdFailedToLoad(int errorCode) {
    }
}
