package com.Video.Status.Master.Photo.Video.Status.Maker.audio.soundfile;

/**
 * Told how far a sound file has been read; returning false stops the read.
 */
public interface ProgressListener {
    boolean reportProgress(double fractionComplete);
}
