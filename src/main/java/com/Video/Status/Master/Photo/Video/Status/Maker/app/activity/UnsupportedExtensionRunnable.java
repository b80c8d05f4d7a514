package com.Video.Status.Master.Photo.Video.Status.Maker.app.activity;

/**
 * Reports an unhandled audio format in the result dialog, with a new exception that
 * carries no detail.
 */
class UnsupportedExtensionRunnable implements Runnable {

    final AudioLoadThread host;

    private final String message;

    UnsupportedExtensionRunnable(AudioLoadThread host_, String message_) {
        host = host_;
        message = message_;
    }

    @Override
    public void run() {
        host.host.showResultDialog(new Exception(), message);

    }
}
