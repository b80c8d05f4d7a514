/*
 * AsyncTask that runs BlurLoader.blur off the UI thread and hands the result to an ImageView.
 * doInBackground goes through runBlur and blurImage to builder.blur. onPostExecute goes through
 * deliverBitmap to applyBitmap on the UI thread.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.photocorp;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

class BlurTask extends AsyncTask {

	/**
	 * Weak, so a pending blur does not keep the view, and the screen holding it, in memory.
	 */
	private WeakReference viewRef;

	final BlurLoader builder;
	final BlurLoader owner;

	public BlurTask(BlurLoader blurLoader, BlurLoader builder2, ImageView view) {
		   super();
		   owner = blurLoader;
		   builder = builder2;
		   viewRef = new WeakReference(view);
	}

	@Override
	public Object doInBackground(Object... voidArr) {
		return runBlur((Void[]) voidArr);
	}

	@Override
	public void onPostExecute(Object obj) {
		deliverBitmap((Bitmap) obj);
	}

	public Bitmap runBlur(Void... voidArr) {
		return blurImage(voidArr);
	}

	public Bitmap blurImage(Void... voidArr) {

		return builder.blur();

	}

	public void applyBitmap(Bitmap bitmap) {

		// If the view was collected or blur returned null, nothing changes.
		ImageView view = (ImageView) viewRef.get();

		if (view != null && bitmap != null) {
			view.setImageBitmap(bitmap);
		}

	}

	public void deliverBitmap(Bitmap bitmap) {
		applyBitmap(bitmap);
	}

}
