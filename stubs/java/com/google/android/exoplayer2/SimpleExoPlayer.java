/*
 * Stand-in for the ExoPlayer video renderer, which cannot be had here: the player. It keeps the
 * source, the play state and the repeat mode, and renders nothing.
 */
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;

public class SimpleExoPlayer {
    MediaSource source;
    boolean playWhenReady;
    int repeatMode;
    boolean released;

    /** Prepares the player with the source. */
    public void prepare(MediaSource source) {
        this.source = source;
    }

    /** Sets whether playback starts once the source is ready. */
    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    /** Sets the repeat mode. */
    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    /** Releases the player. */
    public void release() {
        released = true;
        playWhenReady = false;
    }
}
