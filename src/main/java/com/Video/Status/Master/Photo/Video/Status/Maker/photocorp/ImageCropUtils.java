package com.Video.Status.Master.Photo.Video.Status.Maker.photocorp;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.Video.Status.Master.Photo.Video.Status.Maker.libffmpeg.FolderPaths;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageCropUtils {

	public static Bitmap captureView(View view) {
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap;
	}

	/**
	 * Writes the bitmap as PNG into the app's crop folder and returns its path, or null if it
	 * could not be written.
	 */
	public static String saveBitmap(String fileName, Bitmap bitmap) {
		FolderPaths.cropDir.mkdirs();
		File file = new File(FolderPaths.cropDir, fileName);
		try {
			FileOutputStream out = new FileOutputStream(file);
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
		return file.getAbsolutePath();
	}
}
