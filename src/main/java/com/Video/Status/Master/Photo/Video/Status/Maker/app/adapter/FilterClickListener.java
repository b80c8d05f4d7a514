/*
 * Handles a tap on one filter row. It stores the index on the adapter, publishes the adapter's
 * directory path as the static pathPrefix, and clears the filter media selection. It then copies
 * the path, folder name and mode at that index from ListHolderC into the globals and opens the
 * preview.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.app.adapter;

import android.view.View;

import com.Video.Status.Master.Photo.Video.Status.Maker.app.Main_Globasl_calss;
import com.Video.Status.Master.Photo.Video.Status.Maker.data.ListHolderC;
import com.Video.Status.Master.Photo.Video.Status.Maker.libffmpeg.FolderPaths;

class FilterClickListener implements View.OnClickListener {
    final FilterAdapter owner;
    private final int position;

    FilterClickListener(FilterAdapter filterAdapter, int i) {
        this.owner = filterAdapter;
        this.position = i;
    }

    public void onClick(View view) {
        // The position is stored first; ListHolderC itemsD, itemsC and itemsE are read at that
        // index and must be parallel.
        this.owner.position = this.position;
        Main_Globasl_calss.pathPrefix = this.owner.path;
        this.owner.globals.removeSelectedMedia(FolderPaths.filterMedia);
        this.owner.globals.setCurrentPath((String) ListHolderC.itemsD.get(this.owner.position));
        this.owner.globals.setFolderName((String) ListHolderC.itemsC.get(this.owner.position));
        // A non-numeric itemsE entry makes Integer.valueOf throw NumberFormatException, and then
        // no preview opens.
        this.owner.globals.setMode(Integer.valueOf((String) ListHolderC.itemsE.get(this.owner.position)).intValue());
        this.owner.activity.openPreview("");
    }
}
