/*
 * Stand-in for the ExoPlayer video renderer, which cannot be had here: the adaptive track
 * selection factory.
 */
package com.google.android.exoplayer2.g;

import com.google.android.exoplayer2.h.n;

public class b implements l {
    public b(n bandwidthMeter) {
    }
}
