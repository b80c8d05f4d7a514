/*
 * Stand-in for the ExoPlayer video renderer, which cannot be had here: the default track selector.
 */
package com.google.android.exoplayer2.g;

public class e implements n {
    public e(l trackSelectionFactory) {
    }
}
