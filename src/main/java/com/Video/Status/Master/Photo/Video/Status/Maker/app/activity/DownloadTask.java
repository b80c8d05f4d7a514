/*
 * Downloads a template zip, unpacks it into the template's folder and then opens Activity_create.
 * onPreExecute shows the progress dialog on the UI thread. doInBackground runs on a worker thread,
 * streams the zip into pathPrefix and keeps the URL in the url field. onPostExecute then calls
 * extractZip, which rebuilds the zip path and the target path from url. The target folder is built
 * the same way as in DownloadClickListener and RetryDownloadClickListener, so a later tap finds it
 * and skips the download.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.app.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;

import com.Video.Status.Master.Photo.Video.Status.Maker.R;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.Main_Globasl_calss;
import com.Video.Status.Master.Photo.Video.Status.Maker.data.ZipExtractor;
import com.Video.Status.Master.Photo.Video.Status.Maker.libffmpeg.FolderPaths;
import com.Video.Status.Master.Photo.Video.Status.Maker.libffmpeg.StreamUtil;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class DownloadTask extends AsyncTask {
    final Activity_preivso activity;

    protected String doInBackground(String... aurl) {
        InputStream input = null;
        OutputStream output = null;
        try {
            // url is stored in a field because extractZip, which runs later on the UI thread,
            // derives both the zip name and the folder name from it.
            url = new URL(aurl[0]);
            url.openConnection().connect();
            input = new BufferedInputStream(url.openStream(), 8192);
            File fle = new File(Main_Globasl_calss.pathPrefix + "/" + MusixActivity_.getFileName(url));
            if (fle.isFile()) {
                fle.delete();
            }
            File folder = new File(Main_Globasl_calss.pathPrefix + "/" + MusixActivity_.getFileName(url).replace(".zip", ""));
            // File.delete removes a directory only when it is empty, so a folder that still holds
            // files stays in place.
            if (folder.isDirectory()) {
                folder.delete();
            }
            output = new FileOutputStream(fle);
            // Copies in 1 KB chunks until read returns -1 at the end of the stream.
            byte[] data = new byte[1024];
            while (true) {
                int count = input.read(data);
                if (count == -1) {
                    break;
                }
                output.write(data, 0, count);
            }
            output.flush();
            output.close();
            input.close();
            // Success and failure both return null, so the outcome reaches the UI thread only
            // through the file left on disk.
            return null;
        } catch (Exception e) {
            Log.e("Error: ", String.valueOf(e.getMessage()));
        } finally {
            // Runs on every path, including after the explicit close calls above, and on the error
            // path closes whatever was opened.
            StreamUtil.closeQuietly(output);
            StreamUtil.closeQuietly(input);
        }
        return null;
    }

    URL url;

    public DownloadTask(Activity_preivso activity2) {
        activity = activity2;
    }

    protected void onPreExecute() {
        super.onPreExecute();
        // Runs on the UI thread before doInBackground, so the dialog is already showing when
        // extractZip later dismisses it.
        activity.statusText.setText(activity.getResources().getString(R.string.statudownlods));
        activity.showProgressDialog();
    }

    /**
     * Paths come from the url field, not from filePath, which is always null here.
     */
    protected void extractZip(String filePath) {
        boolean extracted = false;
        try {
            String zipPath = Main_Globasl_calss.pathPrefix + "/" + MusixActivity_.getFileName(url);
            StringBuilder outputpath = new StringBuilder();
            outputpath.append(FolderPaths.getFilesFolderPath(activity));
            outputpath.append(activity.theme.getCategoryName());
            outputpath.append(File.separator);
            outputpath.append(MusixActivity_.getFileName(url).replace(".zip", ""));
            // If the folder would resolve outside the files folder, the method returns before
            // unzipping. The finally block still dismisses the dialog, and extracted stays false.
            if (!isInsideDir(String.valueOf(FolderPaths.getFilesFolderPath(activity)), outputpath.toString())) {
                return;
            }
            File file = new File(outputpath.toString());
            if (!file.exists()) {
                file.mkdir();
            }
            // The trailing separator makes the extractor write inside the folder. The zip is then
            // deleted. A failed download leaves no whole zip, so it fails here too; the folder is
            // then removed, so the next tap downloads the template again.
            extracted = ZipExtractor.unzip(zipPath, outputpath.append(File.separator).toString());
            if (!extracted) {
                FolderPaths.deleteRecursive(file);
            }
            boolean delete = new File(zipPath).delete();
            Log.d("DELETED ", " " + delete);
        } catch (Error err) {
            Log.e("IOEXCEPTION: ", err.toString());
        } finally {
            if (activity.progressDialog.isShowing()) {
                activity.progressDialog.dismiss();
            }
            // Only an extracted template opens Activity_create; otherwise this screen stays for a
            // retry.
            if (extracted) {
                activity.startActivity(new Intent(activity, Activity_create.class));
                activity.finish();
            }
        }
    }

    @Override
    protected Object doInBackground(Object... params) {
        return doInBackground((String[])params);
    }

    protected void onPostExecute(Object unused) {
        extractZip((String) unused);
    }

    /**
     * Same canonical prefix test as in DownloadClickListener: /a/files/x is inside /a/files,
     * /a/filesx is not.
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
