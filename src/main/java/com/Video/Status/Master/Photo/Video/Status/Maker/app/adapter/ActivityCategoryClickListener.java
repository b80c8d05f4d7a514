package com.Video.Status.Master.Photo.Video.Status.Maker.app.adapter;

import android.view.View;

import com.Video.Status.Master.Photo.Video.Status.Maker.app.Main_Globasl_calss;
import com.Video.Status.Master.Photo.Video.Status.Maker.data.ActivityCategoryData;
import com.Video.Status.Master.Photo.Video.Status.Maker.libffmpeg.FolderPaths;

/**
 * Handles a tap on one activity-category row. It stores the row position in the adapter and points
 * the global path prefix at the adapter's folder. It then clears media under the activity-category
 * key and sets path, folder name and mode from ActivityCategoryData at that position. Last, it
 * asks the activity to open the preview and finish.
 */
class ActivityCategoryClickListener
    implements android.view.View.OnClickListener
{

    private final int position;
    final ActivityCategoryAdapter adapter;

    ActivityCategoryClickListener(ActivityCategoryAdapter activitycategoryadapter, int i)
    {
        adapter = activitycategoryadapter;
        position = i;
    }

    public void onClick(View view)
    {
        adapter.selectedPosition = position;
        // Hand the chosen category's data to the global app state
        Main_Globasl_calss.pathPrefix = adapter.folderPath;
        adapter.app.removeSelectedMedia(FolderPaths.activityCategoryMedia);
        // All three ActivityCategoryData lists are read at the adapter position, so each must
        // match items in order and be at least as long.
        adapter.app.setCurrentPath((String)ActivityCategoryData.videoLinks.get(adapter.selectedPosition));
        adapter.app.setFolderName((String)ActivityCategoryData.filterZips.get(adapter.selectedPosition));
        // Each photoNumbers entry must be a decimal integer string, or this throws NumberFormatException.
        adapter.app.setMode(Integer.valueOf((String)ActivityCategoryData.photoNumbers.get(adapter.selectedPosition)).intValue());
        adapter.context.openPreviewAndFinish("");
    }
}
