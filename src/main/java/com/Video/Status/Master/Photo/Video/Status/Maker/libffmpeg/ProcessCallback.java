/*
 * Package-private interface with two no-argument hooks, onStart and onFinish, for implementers to
 * receive.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.libffmpeg;

interface ProcessCallback {

	void onStart();

	void onFinish();
}
