package com.Video.Status.Master.Photo.Video.Status.Maker.app.activity;

import android.view.View;

/**
 * Zooms out one step. The waveform rescales the markers and the scroll offset, and the
 * activity takes its positions back from it.
 */
class NextClickListener implements View.OnClickListener {

    final MusixActivity_ host;

    NextClickListener(MusixActivity_ host_) {
        host = host_;
    }

    @Override
    public void onClick(View v) {
        host.waveform.zoomOut();
        host.takeZoomedPositions();
    }
}
