package com.Video.Status.Master.Photo.Video.Status.Maker.app.activity;

import android.view.View;

/**
 * While playing, jumps back 5 seconds but not before the play start; otherwise moves the focus
 * and the view to the start marker.
 */
class RewindClickListener implements View.OnClickListener {

    final MusixActivity_ host;

    RewindClickListener(MusixActivity_ host_) {
        host = host_;
    }

    @Override
    public void onClick(View v) {
        if (host.playing) {
            int newPos = host.mediaPlayer.getCurrentPosition() - 5000;
            if (newPos < host.playStartMs) {
                newPos = host.playStartMs;
            }
            host.mediaPlayer.seekTo(newPos);
        } else {
            host.startMarker.requestFocus();
            host.markerFocus(host.startMarker);
        }
    }
}
