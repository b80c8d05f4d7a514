package com.Video.Status.Master.Photo.Video.Status.Maker.app.activity;

import com.Video.Status.Master.Photo.Video.Status.Maker.R;

import java.io.IOException;

/**
 * Reports a media player read failure in the activity's result dialog, on the handler's
 * thread.
 */
class PlayerReadErrorRunnable implements Runnable {

    final MediaPlayerLoader host;
    private final IOException error;

    PlayerReadErrorRunnable(MediaPlayerLoader host_, IOException error_) {
        host = host_;
        error = error_;
    }

    @Override
    public void run() {
        CharSequence message = host.host.getResources().getText(R.string.readinfiels);
        host.host.showResultDialog(error, message);
    }
}
