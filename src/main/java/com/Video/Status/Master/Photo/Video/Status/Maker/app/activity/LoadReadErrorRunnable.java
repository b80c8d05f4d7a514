package com.Video.Status.Master.Photo.Video.Status.Maker.app.activity;

import com.Video.Status.Master.Photo.Video.Status.Maker.R;

/**
 * Reports a failure while decoding the audio file in the result dialog and passes the caught
 * exception on.
 */
class LoadReadErrorRunnable implements Runnable {

    final AudioLoadThread host;
    private final Exception error;

    LoadReadErrorRunnable(AudioLoadThread host_, Exception error_) {
        host = host_;
        error = error_;
    }

    @Override
    public void run() {
        CharSequence message = host.host.getResources().getText(R.string.readinfiels);
        host.host.showResultDialog(error, message);
    }
}
