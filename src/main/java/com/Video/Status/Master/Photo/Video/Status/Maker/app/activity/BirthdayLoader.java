package com.Video.Status.Master.Photo.Video.Status.Maker.app.activity;

import android.os.AsyncTask;

import com.Video.Status.Master.Photo.Video.Status.Maker.app.Main_Globasl_calss;
import com.Video.Status.Master.Photo.Video.Status.Maker.data.BirthdayData;
import com.Video.Status.Master.Photo.Video.Status.Maker.data.JsonParser;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches birthday.json on a background thread, fills the static BirthdayData lists, then notifies
 * the activity. The string result is always null.
 */
public class BirthdayLoader extends AsyncTask<String, String, String> {
    JSONArray applications = null;
    final Activity_cateogorys activity;

    public BirthdayLoader(Activity_cateogorys activity_cateogorys) {
        this.activity = activity_cateogorys;
    }

    protected void onPreExecute() {
    }

    protected String doInBackground(String... strArr) {
        return loadBirthday(strArr);
    }

    protected void onPostExecute(String str) {
        refreshActivity(str);
    }

    protected String loadBirthday(String... strArr) {
        try {
            JSONObject fetchJson = new JsonParser().fetchJson(Activity_cateogorys.decrypt(Main_Globasl_calss.cipherTextB) + "/birthday.json");
            // The lists are replaced before the null check, so a failed fetch leaves them empty
            // rather than holding the previous load.
            BirthdayData.showImages = new ArrayList();
            BirthdayData.filterNames = new ArrayList();
            BirthdayData.filterZips = new ArrayList();
            BirthdayData.videoLinks = new ArrayList();
            BirthdayData.photoNumbers = new ArrayList();
            if (fetchJson == null) {
                return null;
            }
            // A missing "Applications" array throws JSONException and is caught below.
            this.applications = fetchJson.getJSONArray("Applications");
            int i = 0;
            while (i < this.applications.length()) {
                JSONObject jSONObject = this.applications.getJSONObject(i);
                // All five lists grow together, one value per element, so index i means the same
                // entry in each.
                BirthdayData.showImages.add(jSONObject.getString("Show_Image"));
                BirthdayData.filterNames.add(jSONObject.getString("Filter_Name"));
                BirthdayData.filterZips.add(jSONObject.getString("Filter_Zip"));
                BirthdayData.videoLinks.add(jSONObject.getString("VideoLink"));
                BirthdayData.photoNumbers.add(jSONObject.getString("PhotoNumber"));
                i++;
            }
            return null;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Runs on the UI thread. str is unused, and any exception from the callback is discarded.
     */
    protected void refreshActivity(String str) {
        try {
            this.activity.onBirthdayLoaded();
        } catch (Exception unused) {
        }
    }
}
