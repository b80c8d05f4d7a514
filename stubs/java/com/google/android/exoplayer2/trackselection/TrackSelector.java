/*
 * Stand-in for the ExoPlayer video renderer, which cannot be had here: the track selector type.
 */
package com.google.android.exoplayer2.trackselection;

public interface TrackSelector {
}
