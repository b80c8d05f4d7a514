/*
 * Task posted to a handler so that the host's updateDisplay runs on that handler's thread.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.app.activity;

class UpdateRunnable implements Runnable {

    final MusixActivity_ host;


    UpdateRunnable(MusixActivity_ host_) {
        host = host_;
    }

    @Override
    public void run() {
        host.updateDisplay();
    }
}
