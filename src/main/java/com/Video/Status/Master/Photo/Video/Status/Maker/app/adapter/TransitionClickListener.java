package com.Video.Status.Master.Photo.Video.Status.Maker.app.adapter;

import android.view.View;

import com.Video.Status.Master.Photo.Video.Status.Maker.app.Main_Globasl_calss;
import com.Video.Status.Master.Photo.Video.Status.Maker.data.TransitionItems;
import com.Video.Status.Master.Photo.Video.Status.Maker.libffmpeg.FolderPaths;

/**
 * Applies the tapped transition to the global state, then notifies the activity.
 */
class TransitionClickListener implements View.OnClickListener {
    final TransitionAdapter owner;
    private final int position;

    TransitionClickListener(TransitionAdapter transitionAdapter, int i) {
        this.owner = transitionAdapter;
        this.position = i;
    }

    public void onClick(View view) {
        // The position is stored first; TransitionItems paths, folderNames and modes are read at
        // that index and must be parallel.
        this.owner.position = this.position;
        Main_Globasl_calss.pathPrefix = this.owner.path;
        // Media under transitionMedia is cleared before the new path is set.
        this.owner.globals.removeSelectedMedia(FolderPaths.transitionMedia);
        this.owner.globals.setCurrentPath((String) TransitionItems.paths.get(this.owner.position));
        this.owner.globals.setFolderName((String) TransitionItems.folderNames.get(this.owner.position));
        // Mode entries are numeric strings; any other value throws NumberFormatException.
        this.owner.globals.setMode(Integer.valueOf((String) TransitionItems.modes.get(this.owner.position)).intValue());
        this.owner.activity.onCategorySelected("");
    }
}
