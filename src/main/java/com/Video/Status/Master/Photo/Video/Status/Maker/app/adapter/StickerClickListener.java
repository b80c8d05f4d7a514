/*
 * Handles a tap on a StickerAdapter row. It stores the index in the adapter, copies the adapter's
 * path into the global prefix, and fills the adapter's globals with the sticker file name and with
 * the path, folder name and mode taken from the ListHolderN lists at that index, then asks the
 * adapter's activity to open a preview.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.app.adapter;

import android.view.View;

import com.Video.Status.Master.Photo.Video.Status.Maker.data.ListHolderN;
import com.Video.Status.Master.Photo.Video.Status.Maker.libffmpeg.FolderPaths;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.Main_Globasl_calss;

class StickerClickListener implements View.OnClickListener {

    final StickerAdapter adapter;
    private final int position;

    StickerClickListener(StickerAdapter adapter, int i) {
        this.adapter = adapter;
        position = i;
    }

    @Override
    public void onClick(View view) {
        adapter.position = position;
        Main_Globasl_calss.pathPrefix = adapter.path;
        adapter.globals.setFileName(FolderPaths.stickerFileName);
        // The ListHolderN lists are read at the tapped index, so each needs an entry at that
        // position.
        adapter.globals.setCurrentPath((String) ListHolderN.itemsD.get(adapter.position));
        adapter.globals.setFolderName((String) ListHolderN.itemsC.get(adapter.position));
        // itemsE entries are decimal strings; "3" sets mode 3, while text that is not a number
        // throws NumberFormatException.
        adapter.globals.setMode(Integer.valueOf((String) ListHolderN.itemsE.get(adapter.position)).intValue());
        adapter.activity.openPreview("");
    }
}
