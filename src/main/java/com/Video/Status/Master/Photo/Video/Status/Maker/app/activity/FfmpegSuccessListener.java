/*
 * Load callbacks from FfmpegLoadHandler for Activity_create. Only onSuccess does anything, and it
 * only writes a log line; start, failure and finish are empty.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.app.activity;

import android.util.Log;

import com.Video.Status.Master.Photo.Video.Status.Maker.libffmpeg.FfmpegLoadHandler;

class FfmpegSuccessListener extends FfmpegLoadHandler {

    final Activity_create activity;

    FfmpegSuccessListener(Activity_create activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onFailure() {
    }

    @Override
    public void onSuccess() {
        Log.e("onSuccess", " Yes");
    }

    @Override
    public void onFinish() {
    }
}
