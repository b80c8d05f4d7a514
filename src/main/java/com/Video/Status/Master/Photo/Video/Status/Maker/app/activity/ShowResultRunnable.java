/*
 * Runs on the handler's thread after AudioLoadThread decodes a file and calls the activity's
 * onAudioLoaded.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.app.activity;

class ShowResultRunnable implements Runnable {

    final AudioLoadThread host;

    ShowResultRunnable(AudioLoadThread host_) {
        host = host_;
    }

    @Override
    public void run() {
        host.host.onAudioLoaded();
    }
}
