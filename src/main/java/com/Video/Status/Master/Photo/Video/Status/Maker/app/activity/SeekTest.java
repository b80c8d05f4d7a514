package com.Video.Status.Master.Photo.Video.Status.Maker.app.activity;

import android.content.SharedPreferences;

/**
 * Tells whether the player may be given only the selected byte range of a file.
 */
class SeekTest {

    /**
     * Reads the stored result; with none stored the answer is false, so the whole file is played
     * and seeked instead.
     */
    static boolean canSeekAccurately(SharedPreferences preferences) {
        return preferences.getBoolean("seek_test_result", false);
    }
}
