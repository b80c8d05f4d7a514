package com.Video.Status.Master.Photo.Video.Status.Maker.app.activity;

import android.view.View;

/**
 * Starts the selection over: the markers go back to both ends of the waveform.
 */
class RedoClickListener implements View.OnClickListener {

    final MusixActivity_ host;

    RedoClickListener(MusixActivity_ host_) {
        host = host_;
    }

    @Override
    public void onClick(View v) {
        host.startPos = 0;
        host.endPos = host.maxPosition;
        host.updateDisplay();
    }
}
