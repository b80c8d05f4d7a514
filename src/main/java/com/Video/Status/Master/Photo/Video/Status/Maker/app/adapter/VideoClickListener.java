package com.Video.Status.Master.Photo.Video.Status.Maker.app.adapter;

import android.view.View;

import com.Video.Status.Master.Photo.Video.Status.Maker.app.Main_Globasl_calss;
import com.Video.Status.Master.Photo.Video.Status.Maker.data.ListHolderD;
import com.Video.Status.Master.Photo.Video.Status.Maker.libffmpeg.FolderPaths;

/**
 * Holds the row position fixed at bind time. It changes only when the row is bound again.
 */
class VideoClickListener
    implements android.view.View.OnClickListener
{

    private final int position;
    final VideoAdapter adapter;

    VideoClickListener(VideoAdapter videoadapter, int i)
    {
        adapter = videoadapter;
        position = i;
    }

    public void onClick(View view)
    {
        adapter.selectedPosition = position;
        // Hand the chosen category's data to the global app state
        Main_Globasl_calss.pathPrefix = adapter.folderPath;
        adapter.app.removeSelectedMedia(FolderPaths.videoMedia);
        // ListHolderD lists are indexed by adapter position, so each must match the
        // adapter's items in order and be at least as long.
        adapter.app.setCurrentPath((String)ListHolderD.itemsD.get(adapter.selectedPosition));
        adapter.app.setFolderName((String)ListHolderD.itemsC.get(adapter.selectedPosition));
        // Each itemsE entry must be a decimal integer string, or this throws NumberFormatException.
        adapter.app.setMode(Integer.valueOf((String)ListHolderD.itemsE.get(adapter.selectedPosition)).intValue());
        adapter.context.openPreview("");
    }
}
