/*
 * Posted task that marks the start marker as shown and makes it fully opaque with alpha 255.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.app.activity;

class ShowPlayButtonRunnable implements Runnable {

    final MusixActivity_ host;

    ShowPlayButtonRunnable(MusixActivity_ host_) {host = host_;}

    @Override
    public void run() {
        host.startMarkerShown = true;
        host.startMarker.setAlpha(255);
    }
}
