package com.Video.Status.Master.Photo.Video.Status.Maker.app.activity;

import android.os.AsyncTask;

import com.Video.Status.Master.Photo.Video.Status.Maker.files.FileTextReader;

import org.json.JSONArray;
import org.json.JSONObject;

class SystemLogLoadTask extends AsyncTask<Void, Void, Void> {
    final Activity_create SleMorePhoto2MusicActivity;

    SystemLogLoadTask(Activity_create sleMorePhoto2MusicActivity) {
        SleMorePhoto2MusicActivity = sleMorePhoto2MusicActivity;
    }

    public void onPreExecute() {
        super.onPreExecute();
    }

    /**
     * Runs off the UI thread. A missing or malformed system_log.json leaves systemLogJson as it
     * was.
     */
    public Void doInBackground(Void... params) {
        try {
            SleMorePhoto2MusicActivity.systemLogJson = new JSONObject(FileTextReader.readFile(SleMorePhoto2MusicActivity.theme.getThemePath() + "/system_log.json"));
            System.out.println("jsonObject" + SleMorePhoto2MusicActivity.systemLogJson);
        } catch (Throwable th) {
        }
        try {
            JSONArray tragetList = SleMorePhoto2MusicActivity.systemLogJson.getJSONArray("d");
            // getString(1) needs at least two entries. With only one, the exception is swallowed
            // and totalDuration keeps its old value.
            if (tragetList.length() > 0) {
                SleMorePhoto2MusicActivity.totalDuration  = Integer.valueOf(SleMorePhoto2MusicActivity.parseDuration(tragetList.getString(1)));
            }
        } catch (Exception e) {
        }
        // One empty placeholder per theme image; for example, 3 images give 3 slots.
        for (int i = 0; i < SleMorePhoto2MusicActivity.theme.getImageCount(); i++) {
            SleMorePhoto2MusicActivity.imageSlots.add("");
        }
        return null;
    }

    public void onPostExecute(Void aVoid) {
        int i;
        // Runs on the UI thread. textSlots grows to match imageSlots before setupSlots runs, while
        // extraSlots is grown only afterwards.
        for (i = 0; i < SleMorePhoto2MusicActivity.imageSlots.size(); i++) {
            SleMorePhoto2MusicActivity.textSlots.add("");
        }
        SleMorePhoto2MusicActivity.setupSlots();
        for (i = 0; i < SleMorePhoto2MusicActivity.imageSlots.size(); i++) {
            SleMorePhoto2MusicActivity.extraSlots.add("");
        }
    }
}
