/*
 * Posted task that marks the end marker as shown and makes it fully opaque, alpha 255.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.app.activity;

class ShowButtonRunnable implements Runnable {

    final MusixActivity_ host;


    ShowButtonRunnable(MusixActivity_ host_) { host = host_;}
    @Override
    public void run() {
        host.endMarkerShown = true;
        host.endMarker.setAlpha(255);
    }
}
