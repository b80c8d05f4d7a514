/*
 * Retry handler in Activity_preivso that repeats the download check. It builds the template folder
 * from the files folder, the category name and the zip's file name without .zip, then stores it as
 * the theme path. It opens Activity_create if that folder already exists, and otherwise starts a
 * DownloadTask.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.app.activity;

import android.content.Intent;
import android.view.View;

import com.Video.Status.Master.Photo.Video.Status.Maker.libffmpeg.FolderPaths;

import java.io.File;
import java.io.IOException;
import java.net.URL;

class RetryDownloadClickListener implements View.OnClickListener {
        final Activity_preivso activity;

         RetryDownloadClickListener(Activity_preivso activity2) {
            activity = activity2;
        }

        public void onClick(View view) {
            try {
                URL url = new URL(activity.theme.getZipUrl());
                // A malformed URL or a failed connection throws, and the catch below drops it, so
                // the tap has no effect.
                url.openConnection().connect();
                StringBuilder outputpath = new StringBuilder();
                outputpath.append(FolderPaths.getFilesFolderPath(activity));
                outputpath.append(activity.theme.getCategoryName());
                outputpath.append(File.separator);
                outputpath.append(MusixActivity_.getFileName(url).replace(".zip", ""));
                // A folder that resolves outside the files folder, for example through .. in the
                // category or file name, ends the tap before the theme path is set.
                if (!isInsideDir(String.valueOf(FolderPaths.getFilesFolderPath(activity)), outputpath.toString())) {
                    return;
                }
                activity.theme.setThemePath(outputpath.toString());
                if (new File(outputpath.toString()).exists()) {
                    activity.startActivity(new Intent(activity, Activity_create.class));
                    activity.finish();
                    return;
                }
                new DownloadTask(activity).execute(new String[]{activity.theme.getZipUrl()});
            } catch (Exception e) {
            }
        }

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
