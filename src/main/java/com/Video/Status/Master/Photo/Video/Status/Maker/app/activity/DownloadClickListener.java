/*
 * Handles a tap on a template's download button in Activity_preivso. It builds the template folder
 * from the files folder, the category name and the zip's file name without .zip, then stores that
 * folder as the theme path. If the folder already exists it opens Activity_create at once;
 * otherwise it starts a DownloadTask to fetch and unpack the zip.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.app.activity;

import android.content.Intent;
import android.view.View;

import com.Video.Status.Master.Photo.Video.Status.Maker.libffmpeg.FolderPaths;

import java.io.File;
import java.io.IOException;
import java.net.URL;

class DownloadClickListener implements View.OnClickListener {

    final Activity_preivso activity;

    DownloadClickListener(Activity_preivso activity2) {
        activity = activity2;
    }

    public void onClick(View v) {
        try {
            URL url = new URL(activity.theme.getZipUrl());
            // Any exception, such as a malformed zip URL or a failed connection, is swallowed and
            // the tap does nothing.
            url.openConnection().connect();
            StringBuilder output = new StringBuilder();
            output.append(FolderPaths.getFilesFolderPath(activity));
            output.append(activity.theme.getCategoryName());
            output.append(File.separator);
            output.append(MusixActivity_.getFileName(url).replace(".zip", ""));
            if (!isInsideDir(String.valueOf(FolderPaths.getFilesFolderPath(activity)), output.toString())) {
                return;
            }
            activity.theme.setThemePath(output.toString());
            if (!new File(output.toString()).exists()) {
                new DownloadTask(activity).execute(new String[]{activity.theme.getZipUrl()});
                return;
            }
            activity.startActivity(new Intent(activity, Activity_create.class));
            activity.finish();
        } catch (Exception e) {
        }
    }

    /**
     * Both paths are made canonical, resolving .. segments, before the prefix test. A separator is
     * appended, so base /a/files accepts /a/files/x but not /a/filesx. An IOException counts as
     * outside.
     */
    private static boolean isInsideDir(String base, String path) {
        try {
            String basePath = new File(base).getCanonicalPath();
            String childPath = new File(path).getCanonicalPath();
            return childPath.startsWith(basePath.endsWith(File.separator) ? basePath : basePath + File.separator);
        } catch (IOException e) {
            return false;
        }
    }
}
