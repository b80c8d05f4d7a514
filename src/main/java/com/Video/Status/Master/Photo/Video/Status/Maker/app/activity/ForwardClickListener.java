package com.Video.Status.Master.Photo.Video.Status.Maker.app.activity;

import android.view.View;

/**
 * While playing, jumps ahead 5 seconds but not past the play end; otherwise moves the focus and
 * the view to the end marker.
 */
class ForwardClickListener implements View.OnClickListener {

    final MusixActivity_ host;

    ForwardClickListener(MusixActivity_ host_) {
        host = host_;
    }

    @Override
    public void onClick(View v) {
        if (host.playing) {
            int newPos = host.mediaPlayer.getCurrentPosition() + 5000;
            if (newPos > host.playEndMs) {
                newPos = host.playEndMs;
            }
            host.mediaPlayer.seekTo(newPos);
        } else {
            host.endMarker.requestFocus();
            host.markerFocus(host.endMarker);
        }
    }
}
