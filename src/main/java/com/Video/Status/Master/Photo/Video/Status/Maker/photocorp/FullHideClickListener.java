/*
 * Click listener that switches the crop screen to manual crop mode. It hides the blur seek bar and
 * sets isCropMode before redrawing, so a later save crops from the crop view.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.photocorp;

import android.view.View;

class FullHideClickListener implements View.OnClickListener {

	final Crp_acticys activity;


	FullHideClickListener(Crp_acticys activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.zoomSeekBar.setVisibility(View.GONE);

		activity.isCropMode = true;
		activity.updateCropMode(activity.isCropMode);
	}
}
