/*
 * Stand-in for the ExoPlayer video renderer, which cannot be had here: the media source type.
 */
package com.google.android.exoplayer2.source;

public interface MediaSource {
}
