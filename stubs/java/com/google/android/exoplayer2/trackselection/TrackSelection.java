/*
 * Stand-in for the ExoPlayer video renderer, which cannot be had here: the track selection type,
 * of which the code uses only the factory type.
 */
package com.google.android.exoplayer2.trackselection;

public interface TrackSelection {
    interface Factory {
    }
}
