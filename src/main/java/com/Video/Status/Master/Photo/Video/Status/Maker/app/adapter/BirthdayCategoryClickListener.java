/*
 * Handles a tap on one birthday-category row. It records the position and sets the global path
 * prefix, then clears media under the birthday key. Next it copies the path, folder name and
 * numeric mode for that position from ListHolderK into the app state, and then opens the preview.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.app.adapter;

import android.view.View;

import com.Video.Status.Master.Photo.Video.Status.Maker.app.Main_Globasl_calss;
import com.Video.Status.Master.Photo.Video.Status.Maker.data.ListHolderK;
import com.Video.Status.Master.Photo.Video.Status.Maker.libffmpeg.FolderPaths;

class BirthdayCategoryClickListener
    implements android.view.View.OnClickListener
{

    private final int position;
    final BirthdayCategoryAdapter adapter;

    BirthdayCategoryClickListener(BirthdayCategoryAdapter birthdaycategoryadapter, int i)
    {
        adapter = birthdaycategoryadapter;
        position = i;
    }

    public void onClick(View view)
    {
        adapter.selectedPosition = position;
        // Hand the chosen category's data to the global app state
        Main_Globasl_calss.pathPrefix = adapter.folderPath;
        adapter.app.removeSelectedMedia(FolderPaths.birthdayCategoryMedia);
        // itemsD, itemsC and itemsE are all read at the adapter position, so each must match items
        // in order and be at least as long.
        adapter.app.setCurrentPath((String)ListHolderK.itemsD.get(adapter.selectedPosition));
        adapter.app.setFolderName((String)ListHolderK.itemsC.get(adapter.selectedPosition));
        // Each itemsE entry must be a decimal integer string, or this throws NumberFormatException.
        adapter.app.setMode(Integer.valueOf((String)ListHolderK.itemsE.get(adapter.selectedPosition)).intValue());
        adapter.context.openPreview("");
    }
}
