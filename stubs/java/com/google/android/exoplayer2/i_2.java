/*
 * Stand-in for the ExoPlayer video renderer, which cannot be had here: the player factory.
 */
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.g.n;

public class i_2 {
    public static y a(Context context, n trackSelector, u loadControl) {
        return new y();
    }
}
