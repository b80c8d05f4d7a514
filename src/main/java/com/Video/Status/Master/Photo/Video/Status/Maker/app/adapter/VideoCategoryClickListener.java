/*
 * Handles a tap on one category row. It stores the index on the adapter and sets the static
 * pathPrefix to the adapter's folder path. It clears the category media selection, loads the path,
 * folder name and mode at that index from ListHolderL into the globals, and opens the preview.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.app.adapter;

import android.view.View;

import com.Video.Status.Master.Photo.Video.Status.Maker.app.Main_Globasl_calss;
import com.Video.Status.Master.Photo.Video.Status.Maker.data.ListHolderL;
import com.Video.Status.Master.Photo.Video.Status.Maker.libffmpeg.FolderPaths;

class VideoCategoryClickListener implements View.OnClickListener {
    final VideoCategoryAdapter owner;

    private final int position;

    VideoCategoryClickListener(VideoCategoryAdapter videoCategoryAdapter, int i) {
        this.owner = videoCategoryAdapter;
        this.position = i;
    }

    public void onClick(View view) {

        // The position is stored on the adapter first; the lookups below index by it.
        // ListHolderL lists must stay parallel.
        this.owner.position = this.position;
        Main_Globasl_calss.pathPrefix = this.owner.path;
        // Clears the same categoryMedia list that PhotoItemClickListener clears.
        this.owner.globals.removeSelectedMedia(FolderPaths.categoryMedia);
        this.owner.globals.setCurrentPath((String) ListHolderL.itemsD.get(this.owner.position));
        this.owner.globals.setFolderName((String) ListHolderL.itemsC.get(this.owner.position));
        // Integer.valueOf throws NumberFormatException when the itemsE entry is not numeric, and
        // then the preview does not open.
        this.owner.globals.setMode(Integer.valueOf((String) ListHolderL.itemsE.get(this.owner.position)).intValue());
        this.owner.activity.openPreview("");
    }
}
