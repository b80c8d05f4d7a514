/*
 * Stand-in for the ExoPlayer video renderer, which cannot be had here: the source that loops
 * another source.
 */
package com.google.android.exoplayer2.source;

public class LoopingMediaSource implements MediaSource {
    final MediaSource source;

    public LoopingMediaSource(MediaSource source) {
        this.source = source;
    }
}
