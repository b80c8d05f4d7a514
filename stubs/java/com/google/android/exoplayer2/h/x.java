/*
 * Stand-in for the ExoPlayer video renderer, which cannot be had here: the HTTP data source factory
 * type.
 */
package com.google.android.exoplayer2.h;

public interface x {
}
