package com.Video.Status.Master.Photo.Video.Status.Maker.libffmpeg;

/**
 * Listener for FfmpegLoader.load: onStart, onSuccess() or onFailure(), onFinish.
 */
public abstract class FfmpegLoadHandler implements FfmpegListener {
}
