package com.Video.Status.Master.Photo.Video.Status.Maker.app.activity;

import android.content.Intent;
import android.view.View;

import com.Video.Status.Master.Photo.Video.Status.Maker.app.Main_Globasl_calss;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.util.ActivityLauncher;

class SlePhotoClickListener implements View.OnClickListener {
        final Activity_creionas SleMorePhoto2MusicActivity;

        SlePhotoClickListener(Activity_creionas sleMorePhoto2MusicActivity) {
            this.SleMorePhoto2MusicActivity = sleMorePhoto2MusicActivity;
        }

        public void onClick(View v) {
            // The chosen music track is cleared before the picker opens.
            Main_Globasl_calss.getInstance().setSelectedMusic(null);
            ActivityLauncher.launch(v, new Intent(this.SleMorePhoto2MusicActivity, Activity_Sle_photo.class));
        }
    }
