/*
 * Stand-in for the ExoPlayer video renderer, which cannot be had here: the default load control.
 */
package com.google.android.exoplayer2;

public class DefaultLoadControl implements LoadControl {
}
