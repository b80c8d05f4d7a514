/*
 * A touch first calls requestFocus, so markerFocus arrives before markerTouchStart whenever the
 * marker did not already have focus; moves and the lift follow in order. Key presses are counted
 * in velocity, which any key release clears. Left and right pass a step that grows slowly with
 * that count, centre reports markerEnter, and every release reports markerKeyUp.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.app.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * A draggable start or end marker over the waveform. Touches (in screen x), left/right/centre
 * keys and focus go to its MarkerListener; a held key moves it faster the longer it is held.
 */
public class MarkerView extends ImageView {

    /**
     * Number of key-down events since the last key-up, counting auto-repeats of a held key.
     */
    private int velocity;
    private MarkerListener listener;

    public MarkerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Without focusability neither requestFocus nor the key callbacks below would reach this
        // view.
        setFocusable(true);
    }

    public void setListener(MarkerListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                requestFocus();
                // raw x, because the marker itself moves under the finger
                listener.markerTouchStart(this, event.getRawX());
                break;
            case MotionEvent.ACTION_MOVE:
                listener.markerTouchMove(this, event.getRawX());
                break;
            case MotionEvent.ACTION_UP:
                listener.markerTouchEnd(this);
                break;
        }
        // Claiming every event, including the down, keeps the following move and up events coming
        // to this view.
        return true;
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        // Losing focus is not reported; only a gain is.
        if (gainFocus && listener != null) {
            listener.markerFocus(this);
        }
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Any key, not just the direction keys, raises the count.
        velocity++;
        // Integer division first: velocity 1 gives sqrt(1) = 1, velocity 6 gives sqrt(4) = 2 and
        // velocity 16 gives sqrt(9) = 3, so the step climbs slowly while the key is held.
        int step = (int) Math.sqrt(1 + velocity / 2);
        if (listener != null) {
            if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                listener.markerLeft(this, step);
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                listener.markerRight(this, step);
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
                listener.markerEnter(this);
                return true;
            }
        }
        // Keys other than left, right and centre, and all keys while no listener is set, get the
        // default ImageView handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Resetting on release makes the next press start again at step 1.
        velocity = 0;
        if (listener != null) {
            listener.markerKeyUp();
        }
        return super.onKeyUp(keyCode, event);
    }
}
