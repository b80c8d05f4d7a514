/*
 * Stand-in for the ExoPlayer video renderer, which cannot be had here: the track selection factory
 * type.
 */
package com.google.android.exoplayer2.g;

public interface l {
}
