/*
 * Stand-in for the ExoPlayer video renderer, which cannot be had here: the default HTTP data
 * source factory.
 */
package com.google.android.exoplayer2.h;

public class s implements x {
    final String userAgent;

    public s(String userAgent, n bandwidthMeter) {
        this.userAgent = userAgent;
    }
}
