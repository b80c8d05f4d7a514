/*
 * Click listener that starts the crop screen with request code 12, which Img_viws.onActivityResult
 * matches before it reads the cropUrl extra.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.photocorp;

import android.content.Intent;
import android.view.View;

class OpenCropClickListener implements View.OnClickListener {

	final Img_viws imageActivity;

	OpenCropClickListener(Img_viws imageActivity) {
		this.imageActivity = imageActivity;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(imageActivity, Crp_acticys.class);
		imageActivity.startActivityForResult(intent, 12);
	}
}
