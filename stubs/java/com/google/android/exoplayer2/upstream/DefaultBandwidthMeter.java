/*
 * Stand-in for the ExoPlayer video renderer, which cannot be had here: the bandwidth meter.
 */
package com.google.android.exoplayer2.upstream;

public class DefaultBandwidthMeter {
}
