package com.Video.Status.Master.Photo.Video.Status.Maker.libffmpeg;

/**
 * Listener for FfmpegLoader.execute: onStart, onProgress(line), onSuccess(String) or
 * onFailure(String), onFinish, all on the main thread.
 */
public abstract class FfmpegExecuteHandler implements FfmpegListener {
}
