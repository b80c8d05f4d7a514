/*
 * Progress listener for SoundFile decoding that moves the host's progress dialog and tells the
 * decoder whether to continue.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.app.activity;

import com.Video.Status.Master.Photo.Video.Status.Maker.audio.soundfile.ProgressListener;

class PlaybackProgressCallback implements ProgressListener {

    final MusixActivity_ host;

    PlaybackProgressCallback(MusixActivity_ host_) {
        host = host_;
    }

    @Override
    public boolean reportProgress(double fractionComplete) {
        final long currentFrameTime = System.currentTimeMillis();

        // update the progress bar at most once every 100 ms
        if (currentFrameTime - host.loadStartTime > 100) {

            // The fraction scales the dialog's maximum: with a max of 100 and 0.42 complete, the
            // bar is set to 42.
            int currentProgress = (int) (host.progressDialog.getMax() * fractionComplete);
            host.progressDialog.setProgress(currentProgress);
            host.loadStartTime = currentFrameTime;
        }

        // returning false cancels the loading
        return host.loading;

    }

}
