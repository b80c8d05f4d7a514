/*
 * Stand-in for the ExoPlayer video renderer, which cannot be had here: its utilities.
 */
package com.google.android.exoplayer2.util;

import android.content.Context;
import android.os.Build;

public class Util {
    /** Builds the user agent from the application name and the Android release. */
    public static String getUserAgent(Context context, String applicationName) {
        return applicationName + " (Linux;Android " + Build.VERSION.RELEASE + ")";
    }
}
