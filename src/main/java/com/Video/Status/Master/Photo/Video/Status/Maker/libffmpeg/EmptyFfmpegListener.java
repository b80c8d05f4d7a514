/*
 * Implements FfmpegListener with an empty body for each callback, so a caller can subclass it and
 * override only the events it needs.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.libffmpeg;

public class EmptyFfmpegListener implements FfmpegListener {

	@Override
	public void onStart() {

	}

	@Override
	public void onFinish() {

	}

	@Override
	public void onMessage(String message) {

	}

	@Override
	public void onProgress(String message) {

	}

	@Override
	public void onFailure() {

	}

	@Override
	public void onSuccess() {

	}
}
