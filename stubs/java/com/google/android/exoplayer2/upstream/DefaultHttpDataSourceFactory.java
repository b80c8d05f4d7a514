/*
 * Stand-in for the ExoPlayer video renderer, which cannot be had here: the default HTTP data
 * source factory.
 */
package com.google.android.exoplayer2.upstream;

public class DefaultHttpDataSourceFactory implements HttpDataSource.Factory {
    final String userAgent;

    public DefaultHttpDataSourceFactory(String userAgent, DefaultBandwidthMeter bandwidthMeter) {
        this.userAgent = userAgent;
    }
}
