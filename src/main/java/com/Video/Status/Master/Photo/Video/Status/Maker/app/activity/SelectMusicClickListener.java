package com.Video.Status.Master.Photo.Video.Status.Maker.app.activity;

import android.view.View;

import com.Video.Status.Master.Photo.Video.Status.Maker.app.Main_Globasl_calss;

/**
 * Stores the activity's selected music in the global instance after saveTemp has run.
 */
class SelectMusicClickListener implements View.OnClickListener {

    final MusixActivity_ host;

    SelectMusicClickListener(MusixActivity_ host_) {host = host_;}

    @Override
    public void onClick(View v) {
        host.saveTemp();
        Main_Globasl_calss.getInstance().setSelectedMusic(host.mediaFile);

    }
}
