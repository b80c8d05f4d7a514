package com.Video.Status.Master.Photo.Video.Status.Maker.app.activity;

import android.view.View;

/**
 * Zooms in one step. The waveform rescales the markers and the scroll offset, and the
 * activity takes its positions back from it.
 */
class PrevClickListener implements View.OnClickListener {

    final MusixActivity_ host;

    PrevClickListener(MusixActivity_ host_) {
        host = host_;
    }

    @Override
    public void onClick(View v) {
        host.waveform.zoomIn();
        host.takeZoomedPositions();
    }
}
