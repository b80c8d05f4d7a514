/*
 * Handles a tap on one transition row. It stores the index on the adapter, sets the static
 * pathPrefix to the adapter's directory path, and clears the transition media selection. It then
 * copies the path, folder name and mode at that index from ListHolderH into the globals and opens
 * the preview.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.app.adapter;

import android.view.View;

import com.Video.Status.Master.Photo.Video.Status.Maker.app.Main_Globasl_calss;
import com.Video.Status.Master.Photo.Video.Status.Maker.data.ListHolderH;
import com.Video.Status.Master.Photo.Video.Status.Maker.libffmpeg.FolderPaths;

class TransitionClickListener implements View.OnClickListener {
    final TransitionAdapter owner;
    private final int position;

    TransitionClickListener(TransitionAdapter transitionAdapter, int i) {
        this.owner = transitionAdapter;
        this.position = i;
    }

    public void onClick(View view) {
        // The position is stored first; ListHolderH itemsD, itemsC and itemsE are read at
        // that index and must be parallel.
        this.owner.position = this.position;
        Main_Globasl_calss.pathPrefix = this.owner.path;
        this.owner.globals.removeSelectedMedia(FolderPaths.transitionMedia);
        this.owner.globals.setCurrentPath((String) ListHolderH.itemsD.get(this.owner.position));
        this.owner.globals.setFolderName((String) ListHolderH.itemsC.get(this.owner.position));
        // A non-numeric itemsE entry throws NumberFormatException here, and then the preview is
        // skipped.
        this.owner.globals.setMode(Integer.valueOf((String) ListHolderH.itemsE.get(this.owner.position)).intValue());
        this.owner.activity.openPreview("");
    }
}
