/*
 * Static logging switch for this package: debug and error write to Android's log only after
 * setEnabled(true), tagged with FfmpegLoader's simple class name.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.libffmpeg;

import android.util.Log;

class FfmpegLog {

    private static boolean enabled = false;
    private static String tag = FfmpegLoader.class.getSimpleName();

    static void setEnabled(boolean enabled) {
        FfmpegLog.enabled = enabled;
    }

    static void debug(Object message) {
        if (enabled) {
            // A null message is passed on as null, not as the text "null".
            Log.d(tag, message != null ? message.toString() : null);
        }
    }

    static void error(Object message, Throwable throwable) {

        if (enabled) {
            Log.e(tag, message != null ? message.toString() : null, throwable);
        }
    }

}
