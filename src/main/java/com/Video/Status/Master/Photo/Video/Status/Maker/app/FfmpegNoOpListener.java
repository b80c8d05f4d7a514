/*
 * Gives each FfmpegListener callback it overrides an empty body, so an ffmpeg load handed this
 * listener reports nothing back. The application object passed in is only stored.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.app;

import com.Video.Status.Master.Photo.Video.Status.Maker.libffmpeg.FfmpegListener;

class FfmpegNoOpListener implements FfmpegListener {
	final Main_Globasl_calss app;

	FfmpegNoOpListener(final Main_Globasl_calss app) {
		this.app = app;
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onFinish() {
	}

	@Override
	public void onSuccess(String message) {
	}

	@Override
	public void onFailure(String message) {
	}

	@Override
	public void onLoadSuccess() {
	}

	@Override
	public void onLoadFailure() {
	}
}
