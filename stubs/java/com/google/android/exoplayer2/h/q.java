/*
 * Stand-in for the ExoPlayer video renderer, which cannot be had here: the default data source
 * factory.
 */
package com.google.android.exoplayer2.h;

import android.content.Context;

public class q implements j {
    public q(Context context, n bandwidthMeter, x baseFactory) {
    }
}
