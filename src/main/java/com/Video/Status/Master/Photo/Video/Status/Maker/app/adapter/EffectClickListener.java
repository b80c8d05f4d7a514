/*
 * Handles a tap on one effect row. It records the row index on the adapter and copies the
 * adapter's directory path into the static Main_Globasl_calss.pathPrefix. It then clears the
 * effect media selection and loads the path, folder name and mode for that index from ListHolderM
 * into the globals. Last, it opens the preview.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.app.adapter;

import android.view.View;

import com.Video.Status.Master.Photo.Video.Status.Maker.app.Main_Globasl_calss;
import com.Video.Status.Master.Photo.Video.Status.Maker.data.ListHolderM;
import com.Video.Status.Master.Photo.Video.Status.Maker.libffmpeg.FolderPaths;

class EffectClickListener implements View.OnClickListener {
    final EffectAdapter owner;
    private final int position;

    EffectClickListener(EffectAdapter effectAdapter, int i) {
        this.owner = effectAdapter;
        this.position = i;
    }

    public void onClick(View view) {
        // The position is stored first; ListHolderM itemsD, itemsC and itemsE are read at that
        // index and must be parallel.
        this.owner.position = this.position;
        Main_Globasl_calss.pathPrefix = this.owner.path;
        this.owner.globals.removeSelectedMedia(FolderPaths.effectMedia);
        this.owner.globals.setCurrentPath((String) ListHolderM.itemsD.get(this.owner.position));
        this.owner.globals.setFolderName((String) ListHolderM.itemsC.get(this.owner.position));
        // Integer.valueOf throws NumberFormatException if the itemsE entry is not a decimal
        // integer, and then openPreview is never reached.
        this.owner.globals.setMode(Integer.valueOf((String) ListHolderM.itemsE.get(this.owner.position)).intValue());
        this.owner.activity.openPreview("");
    }
}
