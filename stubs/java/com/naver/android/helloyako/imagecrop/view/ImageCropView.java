/*
 * Small replacement for the unavailable image-crop library (helloyako imagecropview): shows the
 * image and crops its centred region in the requested aspect; no zoom or drag.
 */
package com.naver.android.helloyako.imagecrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ImageCropView extends ImageView {

    private Bitmap bitmap;
    private int aspectX = 1, aspectY = 1;

    public ImageCropView(Context context) {
        super(context);
    }

    public ImageCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageFilePath(String path) {
        bitmap = BitmapFactory.decodeFile(path);
        setImageBitmap(bitmap);
    }

    /** Sets the crop aspect, width to height. */
    public void a(int w, int h) {
        aspectX = w;
        aspectY = h;
    }

    public Bitmap getCroppedImage() {
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        if ((long) width * aspectY > (long) height * aspectX) {
            width = Math.max(1, (int) ((long) height * aspectX / aspectY));
        } else {
            height = Math.max(1, (int) ((long) width * aspectY / aspectX));
        }
        return Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2, (bitmap.getHeight() - height) / 2, width, height);
    }
}
