/*
 * Runs as an AsyncTask for Activity_preivso. onPreExecute shows the host's progress dialog,
 * doInBackground streams the URL into a file recorded in host.videoFile, and onPostExecute passes
 * the saved path to shareVideo. host.videoFile is written on the worker thread and read back after
 * the task finishes.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.app.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import com.Video.Status.Master.Photo.Video.Status.Maker.R;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.Main_Globasl_calss;
import com.Video.Status.Master.Photo.Video.Status.Maker.libffmpeg.FolderPaths;
import com.Video.Status.Master.Photo.Video.Status.Maker.libffmpeg.StreamUtil;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Downloads the video at the first URL argument into FolderPaths.downloadsDir, then shares it from
 * onPostExecute on the UI thread.
 */
public class DownloadShareTask extends AsyncTask<String, Object, String> {

    final Activity_preivso host;
    URL url;

    public DownloadShareTask(Activity_preivso host) {
        this.host = host;
    }


    protected void onPreExecute() {
        super.onPreExecute();
        host.progressText.setText(host.getResources().getString(R.string.vidosthems));
        host.showProgressDialog();


    }


    @Override
    protected String doInBackground(String... f_url) {
        int count;
        InputStream input = null;
        OutputStream output = null;
        try {
            // Only the first argument is used; calling execute with no arguments throws inside the
            // try and ends with null.
            url = new URL(f_url[0]);

            url.openConnection().connect();

            input = new BufferedInputStream(url.openStream(), 8192);

            if (!FolderPaths.downloadsDir.exists())
                FolderPaths.downloadsDir.mkdirs();

            // The file name comes from the host, so an existing file of that name is deleted and
            // replaced by each run.
            host.videoFile = new File(FolderPaths.downloadsDir.getAbsolutePath() + "/" + host.getVideoFileName());
            if (host.videoFile.isFile())
                host.videoFile.delete();
            output = new FileOutputStream(host.videoFile);

            // Copies in 1024-byte chunks until read returns -1 at end of stream, writing only the
            // count bytes actually read in each pass.
            byte data[] = new byte[1024];

            while ((count = input.read(data)) != -1) {
                output.write(data, 0, count);

            }

            output.flush();
            output.close();
            input.close();
            // The saved file's path tells shareVideo that the whole video arrived.
            return host.videoFile.getPath();
        } catch (Exception e) {
            // On any failure the method returns null, and shareVideo then shares nothing.
            Log.e("Error: ", String.valueOf(e.getMessage()));
        } finally {
            // On success the streams are already closed; these calls cover the paths that threw
            // before reaching those close calls.
            StreamUtil.closeQuietly(output);
            StreamUtil.closeQuietly(input);
        }
        return null;
    }

    @Override
    protected void onPostExecute(String file_url) {
        shareVideo(file_url);
    }

    protected void shareVideo(String resultUrl) {
        try {
            // A null path means doInBackground failed, so only the progress dialog is closed.
            if (resultUrl == null) {
                host.progressDialog.dismiss();
                return;
            }

            new MediaScanClient(host, host.getApplicationContext(), host.videoFile, null);
            if (host.progressDialog.isShowing()) {
                host.progressDialog.dismiss();
            }

            // The content URI comes from Activity_Share.getVideoUri, and the chooser lets the user
            // pick which app receives the mp4 stream and the text.
            Uri uri = Activity_Share.getVideoUri(host, host.videoFile);

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("video/mp4");
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);

            // The text is the global share message, then a line with a store listing address
            // ending in this app's package name.
            shareIntent.putExtra(Intent.EXTRA_TEXT, Main_Globasl_calss.shareMessage + "\n" + "https://play.google.com/store/apps/details?id=" + host.getPackageName());

            host.startActivity(Intent.createChooser(shareIntent, "Share Video"));

        } catch (Exception e) {

        }

    }

}
