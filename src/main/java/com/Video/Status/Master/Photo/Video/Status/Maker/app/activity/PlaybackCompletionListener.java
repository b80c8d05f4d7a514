/*
 * Forwards the MediaPlayer's end-of-track event to the host's pausePlayback; the callback is
 * synchronized on this listener.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.app.activity;

import android.media.MediaPlayer;

class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {

    final MusixActivity_ host;

    PlaybackCompletionListener(MusixActivity_ host_) {
        host = host_;
    }

    @Override
    public synchronized void onCompletion(MediaPlayer mediaPlayer) {
        host.pausePlayback();
    }
}
