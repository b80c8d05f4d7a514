/*
 * Stand-in for the ExoPlayer video renderer, which cannot be had here: the HTTP data source type,
 * of which the code uses only the factory type.
 */
package com.google.android.exoplayer2.upstream;

public interface HttpDataSource extends DataSource {
    interface Factory extends DataSource.Factory {
    }
}
