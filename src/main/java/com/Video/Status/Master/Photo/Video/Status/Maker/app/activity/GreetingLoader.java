package com.Video.Status.Master.Photo.Video.Status.Maker.app.activity;

import android.os.AsyncTask;

import com.Video.Status.Master.Photo.Video.Status.Maker.app.Main_Globasl_calss;
import com.Video.Status.Master.Photo.Video.Status.Maker.data.ActivityCategoryData;
import com.Video.Status.Master.Photo.Video.Status.Maker.data.JsonParser;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads greeting.json on a background thread into the static ActivityCategoryData lists, then notifies the
 * activity. The result string is always null.
 */
public class GreetingLoader extends AsyncTask<String, String, String> {
    JSONArray applications = null;
    final Activity_cateogorys activity;

    public GreetingLoader(Activity_cateogorys activity_cateogorys) {
        this.activity = activity_cateogorys;
    }

    protected void onPreExecute() {
    }

    protected String doInBackground(String... strArr) {
        return loadGreeting(strArr);
    }

    protected void onPostExecute(String str) {
        refreshActivity(str);
    }

    protected String loadGreeting(String... strArr) {
        try {
            JSONObject fetchJson = new JsonParser().fetchJson(Activity_cateogorys.decryptString(Main_Globasl_calss.cipherTextB) + "/greeting.json");
            // The lists are reset before the null check, so a failed fetch yields empty lists, not
            // the previous contents.
            ActivityCategoryData.showImages = new ArrayList();
            ActivityCategoryData.filterNames = new ArrayList();
            ActivityCategoryData.filterZips = new ArrayList();
            ActivityCategoryData.videoLinks = new ArrayList();
            ActivityCategoryData.photoNumbers = new ArrayList();
            if (fetchJson == null) {
                return null;
            }
            // A missing "Applications" key throws JSONException and is caught below.
            this.applications = fetchJson.getJSONArray("Applications");
            int i = 0;
            while (i < this.applications.length()) {
                JSONObject jSONObject = this.applications.getJSONObject(i);
                // One value per element goes into each list, so a single index addresses one entry
                // across all five.
                ActivityCategoryData.showImages.add(jSONObject.getString("Show_Image"));
                ActivityCategoryData.filterNames.add(jSONObject.getString("Filter_Name"));
                ActivityCategoryData.filterZips.add(jSONObject.getString("Filter_Zip"));
                ActivityCategoryData.videoLinks.add(jSONObject.getString("VideoLink"));
                ActivityCategoryData.photoNumbers.add(jSONObject.getString("PhotoNumber"));
                i++;
            }
            return null;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * UI thread. str is unused, and any exception from the callback is swallowed.
     */
    protected void refreshActivity(String str) {
        try {
            this.activity.setupCreativeBList();
        } catch (Exception unused) {
        }
    }
}
