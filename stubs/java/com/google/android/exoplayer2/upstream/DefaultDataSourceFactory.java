/*
 * Stand-in for the ExoPlayer video renderer, which cannot be had here: the default data source
 * factory.
 */
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public class DefaultDataSourceFactory implements DataSource.Factory {
    public DefaultDataSourceFactory(Context context, DefaultBandwidthMeter bandwidthMeter,
                                    DataSource.Factory baseFactory) {
    }
}
