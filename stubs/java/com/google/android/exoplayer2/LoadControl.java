/*
 * Stand-in for the ExoPlayer video renderer, which cannot be had here: the load control type.
 */
package com.google.android.exoplayer2;

public interface LoadControl {
}
