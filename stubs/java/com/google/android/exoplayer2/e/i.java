/*
 * Stand-in for the ExoPlayer video renderer, which cannot be had here: the media source of one
 * file or address.
 */
package com.google.android.exoplayer2.e;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.c.c_2;
import com.google.android.exoplayer2.h.j;

public class i implements q {
    final Uri uri;

    public i(Uri uri, j dataSourceFactory, c_2 extractorsFactory, Handler handler,
             Object listener) {
        this.uri = uri;
    }
}
