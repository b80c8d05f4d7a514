package com.Video.Status.Master.Photo.Video.Status.Maker.app.activity;

import android.view.View;

    /**
     * The back control acts the same as the system back key.
     */
    class  BackClickListener implements View.OnClickListener {
        final Activity_creionas SleMorePhoto2MusicActivity;

        BackClickListener(Activity_creionas sleMorePhoto2MusicActivity) {
            this.SleMorePhoto2MusicActivity = sleMorePhoto2MusicActivity;
        }

        public void onClick(View v) {
            SleMorePhoto2MusicActivity.onBackPressed();
        }
    }
