/*
 * Bean for one image entry, with a path, folder name and count. The selected flag starts true.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.app.model;

import android.text.TextUtils;

public class ImageData {
    public int imageCount = 0;
    public String imagePath;
    public String folderName;
    public boolean selected = true;

    @Override
    public String toString() {
        // TextUtils.isEmpty treats null and "" alike, so either one falls back to Object's default
        // string.
        if (TextUtils.isEmpty(this.imagePath)) {
            return super.toString();
        }
        return "ImageData { imagePath=" + this.imagePath + ",folderName=" + this.folderName + ",imageCount=" + this.imageCount + " }";
    }
}
