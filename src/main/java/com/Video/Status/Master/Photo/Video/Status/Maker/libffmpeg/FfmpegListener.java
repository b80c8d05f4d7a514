package com.Video.Status.Master.Photo.Video.Status.Maker.libffmpeg;

/**
 * Callbacks of FfmpegLoader. Loading reports onStart, onSuccess() or onFailure(), onFinish;
 * running a command reports onStart, onProgress for each output line, onSuccess(String) or
 * onFailure(String) with the whole output, onFinish. All but onStart and onFinish do nothing
 * unless overridden.
 */
public interface FfmpegListener {

	void onStart();

	void onFinish();

	default void onSuccess() {
	}

	default void onFailure() {
	}

	default void onSuccess(String message) {
	}

	default void onFailure(String message) {
	}

	default void onProgress(String message) {
	}

	default void onMessage(String message) {
	}

	default void onLoadSuccess() {
	}

	default void onLoadFailure() {
	}
}
