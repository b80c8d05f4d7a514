package com.Video.Status.Master.Photo.Video.Status.Maker.app.activity;

import android.util.Log;

import com.Video.Status.Master.Photo.Video.Status.Maker.libffmpeg.FfmpegLoadHandler;

/**
 * Callbacks for loading the ffmpeg library. Only success is logged; a failed load gives the user
 * no feedback here.
 */
class FfmpegSuccessListener extends FfmpegLoadHandler {

    final Activity_create SleMorePhoto2MusicActivity;

    FfmpegSuccessListener(Activity_create sleMorePhoto2MusicActivity) {
        SleMorePhoto2MusicActivity = sleMorePhoto2MusicActivity;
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
