package com.Video.Status.Master.Photo.Video.Status.Maker.app.view;

/**
 * Told of touches, key presses and focus on a MarkerView.
 */
public interface MarkerListener {
    void markerTouchStart(MarkerView marker, float x);

    void markerTouchMove(MarkerView marker, float x);

    void markerTouchEnd(MarkerView marker);

    void markerFocus(MarkerView marker);

    void markerLeft(MarkerView marker, int velocity);

    void markerRight(MarkerView marker, int velocity);

    void markerEnter(MarkerView marker);

    void markerKeyUp();
}
