/*
 * Stand-in for the ExoPlayer video renderer, which cannot be had here: its utilities.
 */
package com.google.android.exoplayer2.i;

import android.content.Context;
import android.os.Build;

public class w {
    /** Builds the user agent from the application name and the Android release. */
    public static String a(Context context, String applicationName) {
        return applicationName + " (Linux;Android " + Build.VERSION.RELEASE + ")";
    }
}
