/*
 * Handles a tap on a CategoryAdapter row. It records the position, copies the adapter's temp path
 * into the global prefix, and fills the shared app state (file name, current path, folder name,
 * mode) from the ListHolderA lists at that position before asking the activity to open a preview.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.app.adapter;

import android.view.View;

import com.Video.Status.Master.Photo.Video.Status.Maker.data.ListHolderA;
import com.Video.Status.Master.Photo.Video.Status.Maker.libffmpeg.FolderPaths;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.Main_Globasl_calss;

class CategoryItemClickListener implements View.OnClickListener {

    final CategoryAdapter adapter;
    private final int position;

    CategoryItemClickListener(CategoryAdapter adapter, int i) {
        this.adapter = adapter;
        position = i;
    }

    @Override
    public void onClick(View view) {
        adapter.selectedPosition = position;
        // Takes the path stored by the most recent bind, not one tied to this row.
        Main_Globasl_calss.pathPrefix = adapter.path;
        adapter.app.setFileName(FolderPaths.categoryFileName);
        // The ListHolderA lists are read at the adapter's index, so each must be at least as long
        // as items.
        adapter.app.setCurrentPath((String) ListHolderA.itemsD.get(adapter.selectedPosition));
        adapter.app.setFolderName((String) ListHolderA.itemsC.get(adapter.selectedPosition));
        // Each itemsE entry must be a decimal integer string; for example "2" sets mode 2, while a
        // non-numeric entry throws NumberFormatException.
        adapter.app.setMode(Integer.valueOf((String) ListHolderA.itemsE.get(adapter.selectedPosition)).intValue());
        adapter.context.openPreview("");
    }
}
