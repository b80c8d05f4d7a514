package com.Video.Status.Master.Photo.Video.Status.Maker.app.activity;

import android.view.View;

/**
 * Writes the span between the markers to temp.mp3.
 */
class SaveClickListener implements View.OnClickListener {

    final MusixActivity_ host;

    SaveClickListener(MusixActivity_ host_) {
        host = host_;
    }

    @Override
    public void onClick(View v) {
        host.saveTemp();
    }
}
