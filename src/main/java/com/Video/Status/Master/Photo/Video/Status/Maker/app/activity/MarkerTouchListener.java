package com.Video.Status.Master.Photo.Video.Status.Maker.app.activity;

import android.view.View;

/**
 * While playing, puts the start marker at the current play position.
 */
class MarkerTouchListener implements View.OnClickListener {

    final MusixActivity_ host;

    MarkerTouchListener(MusixActivity_ host_) {
        host = host_;
    }

    @Override
    public void onClick(View v) {
        if (host.playing) {
            host.startPos = host.waveform.millisecsToPixels(host.mediaPlayer.getCurrentPosition() + host.playOffset);
            host.updateDisplay();
        }
    }
}
