/*
 * Click listener that sends a tap to the crop screen's onBackPressed, so the screen closes the
 * same way as with the system back key.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.photocorp;

import android.view.View;

class BackClickListener implements View.OnClickListener {

	final Crp_acticys activity;

	BackClickListener(Crp_acticys activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.onBackPressed();
	}
}
