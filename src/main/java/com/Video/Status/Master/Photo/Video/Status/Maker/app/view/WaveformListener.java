package com.Video.Status.Master.Photo.Video.Status.Maker.app.view;

/**
 * Told of touches, flings and pinches on a WaveformView, and of each frame it draws.
 */
public interface WaveformListener {
    void waveformTouchStart(float x);

    void waveformTouchMove(float x);

    void waveformTouchEnd();

    void waveformFling(float velocityX);

    void waveformDraw();

    void waveformZoom();
}
