/*
 * Seek bar listener that blurs the full-view preview again from the activity's sourceBitmap when
 * the user lets go of the bar, using the bar position as the blur radius.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.photocorp;

import android.widget.SeekBar;

class ZoomSeekListener implements SeekBar.OnSeekBarChangeListener {

	final Crp_acticys activity;


	ZoomSeekListener(Crp_acticys activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {

		// Only the release acts, so one blur runs per drag. 0 becomes 1 because setRadius would
		// turn 0 into 25, the strongest blur.
		int value = seekBar.getProgress();

		new StringBuilder("Progress: ").append(value);

		if (value == 0)
			value = 1;

		BlurLoader.create(activity.getApplicationContext())
				.setSource(activity.sourceBitmap)
				.setRadius(value)
				.setForceAsync(true)
				.loadInto(activity.fullPreview);

	}
}
