/*
 * Progress listener for re-reading a saved file that ignores the fraction and always returns true,
 * so that read is never cancelled.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.app.activity;

import com.Video.Status.Master.Photo.Video.Status.Maker.audio.soundfile.ProgressListener;

class WriteProgressCallback implements ProgressListener {

    final WriteFileThread host;

    WriteProgressCallback(WriteFileThread host_) {
        host = host_;
    }


    @Override
    public boolean reportProgress(double fractionComplete) {
        return true;
    }
}
