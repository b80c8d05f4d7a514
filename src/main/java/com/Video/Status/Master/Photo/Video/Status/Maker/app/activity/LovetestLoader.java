package com.Video.Status.Master.Photo.Video.Status.Maker.app.activity;

import android.os.AsyncTask;

import com.Video.Status.Master.Photo.Video.Status.Maker.app.Main_Globasl_calss;
import com.Video.Status.Master.Photo.Video.Status.Maker.data.JsonParser;
import com.Video.Status.Master.Photo.Video.Status.Maker.data.LovetestData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads lovetest.json in the background into the static LovetestData lists and calls the activity
 * afterwards. The result string is always null.
 */
public class LovetestLoader extends AsyncTask<String, String, String> {
    JSONArray applications = null;
    final Activity_cateogorys activity;

    public LovetestLoader(Activity_cateogorys activity_cateogorys) {
        this.activity = activity_cateogorys;
    }

    protected void onPreExecute() {
    }

    protected String doInBackground(String... strArr) {
        return loadLovetest(strArr);
    }

    protected void onPostExecute(String str) {
        refreshActivity(str);
    }

    protected String loadLovetest(String... strArr) {
        try {
            JSONObject fetchJson = new JsonParser().fetchJson(Activity_cateogorys.decrypt(Main_Globasl_calss.cipherTextB) + "/lovetest.json");
            // The lists are reset before the null check, so a failed fetch leaves them empty
            // rather than holding old entries.
            LovetestData.showImages = new ArrayList();
            LovetestData.filterNames = new ArrayList();
            LovetestData.filterZips = new ArrayList();
            LovetestData.videoLinks = new ArrayList();
            LovetestData.photoNumbers = new ArrayList();
            if (fetchJson == null) {
                return null;
            }
            // A missing "Applications" key throws JSONException and is caught below.
            this.applications = fetchJson.getJSONArray("Applications");
            int i = 0;
            while (i < this.applications.length()) {
                JSONObject jSONObject = this.applications.getJSONObject(i);
                // The five lists grow in step, one value per element, so their indexes line up.
                LovetestData.showImages.add(jSONObject.getString("Show_Image"));
                LovetestData.filterNames.add(jSONObject.getString("Filter_Name"));
                LovetestData.filterZips.add(jSONObject.getString("Filter_Zip"));
                LovetestData.videoLinks.add(jSONObject.getString("VideoLink"));
                LovetestData.photoNumbers.add(jSONObject.getString("PhotoNumber"));
                i++;
            }
            return null;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Runs on the UI thread. str is ignored, and exceptions from onLovetestLoaded are discarded.
     */
    protected void refreshActivity(String str) {
        try {
            this.activity.onLovetestLoaded();
        } catch (Exception unused) {
        }
    }
}
