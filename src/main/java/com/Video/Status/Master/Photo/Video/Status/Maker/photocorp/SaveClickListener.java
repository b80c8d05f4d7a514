/*
 * Click listener that renders the crop screen's current view at the target size, saves it as a PNG
 * named by cropParams, and finishes the screen with the saved path.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.photocorp;

import android.graphics.Bitmap;
import android.view.View;

class SaveClickListener implements View.OnClickListener {

	final Crp_acticys activity;


	SaveClickListener(Crp_acticys activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The save button is hidden first so it cannot be pressed again while the screen saves and
		// finishes.
		activity.saveButton.setVisibility(View.GONE);
		activity.progressBar.setVisibility(View.VISIBLE);

		activity.croppedBitmap = Bitmap.createScaledBitmap(
				activity.isCropMode ? activity.cropView.getCroppedImage()
						: ImageCropUtils.captureView(activity.cropContainer),
				activity.mainApp.getTargetWidth(),
				activity.mainApp.getTargetHeight(),
				true);

		activity.finishWithCropUrl(
				ImageCropUtils.saveBitmap(activity.cropParams.getFileName(), activity.croppedBitmap),
				false);

	}
}
