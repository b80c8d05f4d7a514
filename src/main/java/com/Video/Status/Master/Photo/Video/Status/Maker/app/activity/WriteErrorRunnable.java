package com.Video.Status.Master.Photo.Video.Status.Maker.app.activity;

/**
 * Reports a failed save in the activity's result dialog; the error is null when the
 * disk is full.
 */
class WriteErrorRunnable implements Runnable {

    final WriteFileThread host;

    private final CharSequence message;
    private final Exception error;

    WriteErrorRunnable(WriteFileThread host_, CharSequence message_, Exception error_) {
        host = host_;
        message = message_;
        error = error_;
    }

    @Override
    public void run() {
        host.host.showResultDialog(error, message);

    }
}
