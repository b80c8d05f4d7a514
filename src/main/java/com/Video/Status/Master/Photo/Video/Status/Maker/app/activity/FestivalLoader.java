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
 * Loads festival.json in the background into the static ActivityCategoryData lists and calls back when
 * done. The result string is always null.
 */
public class FestivalLoader extends AsyncTask<String, String, String> {
    JSONArray applications = null;
    final Activity_cateogorys activity;

    public FestivalLoader(Activity_cateogorys activity_cateogorys) {
        this.activity = activity_cateogorys;
    }

    protected void onPreExecute() {
    }

    protected String doInBackground(String... strArr) {
        return loadFestival(strArr);
    }

    protected void onPostExecute(String str) {
        refreshActivity(str);
    }

    protected String loadFestival(String... strArr) {
        try {
            JSONObject fetchJson = new JsonParser().fetchJson(Activity_cateogorys.decryptString(Main_Globasl_calss.cipherTextB) + "/festival.json");
            // Reset ahead of the null check, so a failed fetch leaves the lists empty rather than
            // stale.
            ActivityCategoryData.showImages = new ArrayList();
            ActivityCategoryData.filterNames = new ArrayList();
            ActivityCategoryData.filterZips = new ArrayList();
            ActivityCategoryData.videoLinks = new ArrayList();
            ActivityCategoryData.photoNumbers = new ArrayList();
            if (fetchJson == null) {
                return null;
            }
            // A missing "Applications" key throws JSONException and is handled below.
            this.applications = fetchJson.getJSONArray("Applications");
            int i = 0;
            while (i < this.applications.length()) {
                JSONObject jSONObject = this.applications.getJSONObject(i);
                // The lists are appended together, one value per element, so the same index
                // matches across all of them.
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
     * Runs on the UI thread. The argument is ignored, and exceptions from setupFestivalList are
     * discarded.
     */
    protected void refreshActivity(String str) {
        try {
            this.activity.setupFestivalList();
        } catch (Exception unused) {
        }
    }
}
