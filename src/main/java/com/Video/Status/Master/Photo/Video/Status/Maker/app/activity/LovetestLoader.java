package com.Video.Status.Master.Photo.Video.Status.Maker.app.activity;

import android.os.AsyncTask;

import com.Video.Status.Master.Photo.Video.Status.Maker.app.Main_Globasl_calss;
import com.Video.Status.Master.Photo.Video.Status.Maker.data.JsonParser;
import com.Video.Status.Master.Photo.Video.Status.Maker.data.ActivityCategoryData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads lovetest.json in the background into the static ActivityCategoryData lists and calls the activity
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
            JSONObject fetchJson = new JsonParser().fetchJson(Activity_cateogorys.decryptString(Main_Globasl_calss.cipherTextB) + "/lovetest.json");
            // The lists are reset before the null check, so a failed fetch leaves them empty
            // rather than holding old entries.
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
                // The five lists grow in step, one value per element, so their indexes line up.
                // All five are read before any list grows, so an element that lacks a key adds to none.
                String showImage = jSONObject.getString("Show_Image");
                String filterName = jSONObject.getString("Filter_Name");
                String filterZip = jSONObject.getString("Filter_Zip");
                String videoLink = jSONObject.getString("VideoLink");
                String photoNumber = jSONObject.getString("PhotoNumber");
                ActivityCategoryData.showImages.add(showImage);
                ActivityCategoryData.filterNames.add(filterName);
                ActivityCategoryData.filterZips.add(filterZip);
                ActivityCategoryData.videoLinks.add(videoLink);
                ActivityCategoryData.photoNumbers.add(photoNumber);
                i++;
            }
            return null;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Runs on the UI thread. str is ignored, and exceptions from setupLoveList are discarded.
     */
    protected void refreshActivity(String str) {
        try {
            this.activity.setupLoveList();
        } catch (Exception unused) {
        }
    }
}
