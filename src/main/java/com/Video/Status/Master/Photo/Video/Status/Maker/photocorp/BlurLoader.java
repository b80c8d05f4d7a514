/*
 * Builds a blurred, downscaled copy of a bitmap and shows it in an ImageView. Callers chain
 * create, setSource, setRadius and setForceAsync, then call loadInto. The setters only store
 * values; the work happens in loadInto, either on the calling thread or through a BlurTask that
 * calls blur on a background thread. Each blur call creates and destroys its own RenderScript
 * objects, so calls share no rendering state.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.photocorp;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.widget.ImageView;

public class BlurLoader {

	private Context context;

	/**
	 * scale shrinks each side before blurring; radius stays 8 if setRadius is never called;
	 * maxRadius matches the largest radius ScriptIntrinsicBlur accepts.
	 */
	private float scale = 0.3f, radius = 8, maxRadius = 25;

	private Bitmap source;

	private boolean forceAsync = false;

	private BlurLoader(Context context) {
		this.context = context;
	}

	public static BlurLoader create(Context context) {

		return new BlurLoader(context);

	}

	// Downscales the source and blurs it with RenderScript
	public Bitmap blur() {

		if (source == null)
			return source;

		// A 1000x800 source becomes 300x240 here. The result stays at that size and the ImageView
		// scales it up, so the blur looks stronger and costs less than at full size.
		Bitmap scaledBitmap = Bitmap.createScaledBitmap(source,
				Math.round(source.getWidth() * scale),
				Math.round(source.getHeight() * scale), false);

		Bitmap bitmap = Bitmap.createBitmap(scaledBitmap);

		RenderScript rs = RenderScript.create(context);

		ScriptIntrinsicBlur intrinsicBlur = ScriptIntrinsicBlur.create(
				rs,
				Element.U8_4(rs));

		Allocation tmpIn = Allocation.createFromBitmap(rs, scaledBitmap);
		Allocation tmpOut = Allocation.createFromBitmap(rs, bitmap);

		intrinsicBlur.setRadius(radius);
		intrinsicBlur.setInput(tmpIn);
		intrinsicBlur.forEach(tmpOut);

		tmpOut.copyTo(bitmap);
		tmpIn.destroy();
		tmpOut.destroy();
		intrinsicBlur.destroy();
		rs.destroy();

		return bitmap;

	}

	// Radius outside (0, maxRadius) falls back to maxRadius
	public BlurLoader setRadius(float radius) {

		// Examples: 5 stays 5, 25 and 30 become 25, and 0 or -3 also become 25, the strongest
		// blur.
		this.radius = radius >= maxRadius || radius <= 0 ? maxRadius : radius;

		return this;

	}

	public BlurLoader setSource(Bitmap source) {

		this.source = source;

		return this;

	}

	public BlurLoader setForceAsync(boolean forceAsync) {

		this.forceAsync = forceAsync;

		return this;

	}

	public void loadInto(ImageView circularImageView) {

		if (forceAsync) {
			// The task holds the ImageView only through a weak reference and sets the bitmap back
			// on the UI thread.
			new BlurTask(this, this, circularImageView).execute(new Void[0]);
		} else {
			try {
				// With no source, blur returns null and the ImageView is cleared.
				circularImageView.setImageBitmap(blur());
			} catch (NullPointerException npe) {
				npe.printStackTrace();
			}
		}

	}

}
