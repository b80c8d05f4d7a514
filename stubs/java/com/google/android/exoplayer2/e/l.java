/*
 * Stand-in for the ExoPlayer video renderer, which cannot be had here: the source that loops
 * another source.
 */
package com.google.android.exoplayer2.e;

public class l implements q {
    final q source;

    public l(q source) {
        this.source = source;
    }
}
