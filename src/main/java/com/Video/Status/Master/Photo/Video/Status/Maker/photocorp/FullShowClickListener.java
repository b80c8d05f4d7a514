/*
 * Click listener that switches the crop screen to full view. It shows the blur seek bar and clears
 * isCropMode before redrawing, so a later save captures the framed container.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.photocorp;

import android.view.View;

class FullShowClickListener implements View.OnClickListener {

	final Crp_acticys activity;


	FullShowClickListener(Crp_acticys activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.zoomSeekBar.setVisibility(View.VISIBLE);

		activity.isCropMode = false;
		activity.updateCropMode(activity.isCropMode);
	}
}
