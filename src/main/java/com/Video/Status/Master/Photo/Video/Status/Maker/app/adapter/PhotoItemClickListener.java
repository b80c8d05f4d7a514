/*
 * Handles a tap on one ThumbnailAdapter row. It stores the index on the adapter and copies the
 * adapter's folderPath into the static pathPrefix. It clears the category media selection, loads
 * the path, folder name and mode at that index from ListHolderI into the app globals, and then
 * opens the preview through the adapter's context.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.app.adapter;

import android.view.View;

import com.Video.Status.Master.Photo.Video.Status.Maker.app.Main_Globasl_calss;
import com.Video.Status.Master.Photo.Video.Status.Maker.data.ListHolderI;
import com.Video.Status.Master.Photo.Video.Status.Maker.libffmpeg.FolderPaths;

class PhotoItemClickListener implements View.OnClickListener {
    final ThumbnailAdapter owner;

    private final int position;

    PhotoItemClickListener(ThumbnailAdapter thumbnailAdapter, int i) {
        this.owner = thumbnailAdapter;
        this.position = i;
    }

    public void onClick(View view) {


        // The position is stored first because the lookups below read it back. itemsD, itemsC
        // and itemsE must be parallel lists of equal length.
        this.owner.selectedPosition = this.position;
        Main_Globasl_calss.pathPrefix = this.owner.folderPath;
        // Uses the same categoryMedia list that VideoCategoryClickListener clears.
        this.owner.app.removeSelectedMedia(FolderPaths.categoryMedia);
        this.owner.app.setCurrentPath((String) ListHolderI.itemsD.get(this.owner.selectedPosition));
        this.owner.app.setFolderName((String) ListHolderI.itemsC.get(this.owner.selectedPosition));
        // Integer.valueOf throws NumberFormatException on a non-numeric itemsE entry, and then no
        // preview is opened.
        this.owner.app.setMode(Integer.valueOf((String) ListHolderI.itemsE.get(this.owner.selectedPosition)).intValue());
        this.owner.context.openPreview("");
    }

}
