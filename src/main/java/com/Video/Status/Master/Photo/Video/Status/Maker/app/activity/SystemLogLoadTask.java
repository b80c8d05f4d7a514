package com.Video.Status.Master.Photo.Video.Status.Maker.app.activity;

import android.os.AsyncTask;

import com.Video.Status.Master.Photo.Video.Status.Maker.data.FileTextReader;

import org.json.JSONArray;
import org.json.JSONObject;

class SystemLogLoadTask extends AsyncTask<Void, Void, Void> {
    final Activity_create activity;

    SystemLogLoadTask(Activity_create activity) {
        this.activity = activity;
    }

    public void onPreExecute() {
        super.onPreExecute();
    }

    /**
     * Runs off the UI thread. A missing or malformed system_log.json leaves config as it
     * was.
     */
    public Void doInBackground(Void... params) {
        try {
            activity.config = new JSONObject(FileTextReader.readFile(Activity_preivso.theme.getThemePath() + "/system_log.json"));
            System.out.println("jsonObject" + activity.config);
        } catch (Throwable th) {
        }
        try {
            JSONArray entries = activity.config.getJSONArray("d");
            // getString(1) needs at least two entries. With only one, the exception is swallowed
            // and durationSeconds keeps its old value.
            if (entries.length() > 0) {
                activity.durationSeconds  = Integer.valueOf(activity.replaceTemplateTokens(entries.getString(1)));
            }
        } catch (Exception e) {
        }
        // One empty placeholder per theme image; for example, 3 images give 3 slots.
        for (int i = 0; i < Activity_preivso.theme.getImageCount(); i++) {
            activity.imagePaths.add("");
        }
        return null;
    }

    public void onPostExecute(Void aVoid) {
        int i;
        // Runs on the UI thread. imageNames grows to match imagePaths before setupRecycler runs,
        // while selectedImages is grown only afterwards.
        for (i = 0; i < activity.imagePaths.size(); i++) {
            activity.imageNames.add("");
        }
        activity.setupRecycler();
        for (i = 0; i < activity.imagePaths.size(); i++) {
            activity.selectedImages.add("");
        }
    }
}
