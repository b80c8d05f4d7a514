/*
 * Handles a tap on a GalleryAdapter row by filling the shared app state from the ListHolderB lists
 * at the tapped index and opening a preview through the activity. The file name comes from
 * FolderPaths.categoryFileName, the same one CategoryItemClickListener uses.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.app.adapter;

import android.view.View;

import com.Video.Status.Master.Photo.Video.Status.Maker.data.ListHolderB;
import com.Video.Status.Master.Photo.Video.Status.Maker.libffmpeg.FolderPaths;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.Main_Globasl_calss;

class GalleryClickListener implements View.OnClickListener {

    final GalleryAdapter adapter;
    private final int  position;

    GalleryClickListener(GalleryAdapter adapter, int i) {
        this.adapter = adapter;
        position = i;
    }

    @Override
    public void onClick(View view) {
        adapter.selectedPosition = position;
        // Uses the path left by the most recent bind in this adapter.
        Main_Globasl_calss.pathPrefix = adapter.path;

        adapter.app.setFileName(FolderPaths.categoryFileName);
        adapter.app.setCurrentPath((String) ListHolderB.itemsD.get(adapter.selectedPosition));
        adapter.app.setFolderName((String) ListHolderB.itemsC.get(adapter.selectedPosition));
        // itemsE holds the mode as a decimal string; "1" becomes mode 1, and a non-numeric entry
        // throws NumberFormatException.
        adapter.app.setMode(Integer.valueOf((String)ListHolderB.itemsE.get(adapter.selectedPosition)).intValue());
        adapter.context.openPreview("");
    }
}
