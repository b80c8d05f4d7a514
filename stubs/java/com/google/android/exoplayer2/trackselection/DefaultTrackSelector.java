/*
 * Stand-in for the ExoPlayer video renderer, which cannot be had here: the default track selector.
 */
package com.google.android.exoplayer2.trackselection;

public class DefaultTrackSelector implements TrackSelector {
    public DefaultTrackSelector(TrackSelection.Factory trackSelectionFactory) {
    }
}
