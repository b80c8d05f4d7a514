package com.Video.Status.Master.Photo.Video.Status.Maker.app.activity;

import android.view.View;

/**
 * Plays from the start marker, or pauses when already playing.
 */
class PlayClickListener implements View.OnClickListener {

    final MusixActivity_ host;

    PlayClickListener(MusixActivity_ host_) {
        host = host_;
    }

    @Override
    public void onClick(View v) {
        host.startPlayback(host.startPos);
    }
}
