package com.Video.Status.Master.Photo.Video.Status.Maker.app.activity;

import android.os.AsyncTask;

import com.Video.Status.Master.Photo.Video.Status.Maker.app.Main_Globasl_calss;
import com.Video.Status.Master.Photo.Video.Status.Maker.data.GreetingData;
import com.Video.Status.Master.Photo.Video.Status.Maker.data.JsonParser;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads greeting.json on a background thread into the static GreetingData lists, then notifies the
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
            JSONObject fetchJson = new JsonParser().fetchJson(Activity_cateogorys.decrypt(Main_Globasl_calss.cipherTextB) + "/greeting.json");
            // The lists are reset before the null check, so a failed fetch yields empty lists, not
            // the previous contents.
            GreetingData.showImages = new ArrayList();
            GreetingData.filterNames = new ArrayList();
            GreetingData.filterZips = new ArrayList();
            GreetingData.videoLinks = new ArrayList();
            GreetingData.photoNumbers = new ArrayList();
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
                GreetingData.showImages.add(jSONObject.getString("Show_Image"));
                GreetingData.filterNames.add(jSONObject.getString("Filter_Name"));
                GreetingData.filterZips.add(jSONObject.getString("Filter_Zip"));
                GreetingData.videoLinks.add(jSONObject.getString("VideoLink"));
                GreetingData.photoNumbers.add(jSONObject.getString("PhotoNumber"));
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
            this.activity.onGreetingLoaded();
        } catch (Exception unused) {
        }
    }
}
