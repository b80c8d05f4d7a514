/*
 * Downloads creative_mind.json and spreads each array element across five static lists in
 * ActivityCategoryData. The worker-thread step, doInBackground, only forwards to loadCreativeMind.
 * The UI-thread step, onPostExecute, forwards to refreshActivity, which asks the activity to
 * rebuild its creative list from those lists. Sibling loaders write the same static fields, so the
 * list contents belong to whichever load finished its writes last.
 */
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
 * Fetches creative_mind.json in the background, fills the static ActivityCategoryData lists and then
 * calls back into the activity. The result string is always null.
 */
public class CreativeMindLoader extends AsyncTask<String, String, String> {
    /**
     * Set only once a non-null object has been fetched, and reassigned on every run of this task.
     */
    JSONArray applications = null;
    final Activity_cateogorys activity;

    public CreativeMindLoader(Activity_cateogorys activity_cateogorys) {
        this.activity = activity_cateogorys;
    }

    protected void onPreExecute() {
    }

    /**
     * Executed by AsyncTask off the UI thread; the varargs are forwarded but ignored.
     */
    protected String doInBackground(String... strArr) {
        return loadCreativeMind(strArr);
    }

    protected void onPostExecute(String str) {
        refreshActivity(str);
    }

    protected String loadCreativeMind(String... strArr) {
        try {
            JsonParser jsonParser = new JsonParser();
            // The base string comes from decryptString applied to Main_Globasl_calss.cipherTextB.
            String str = Activity_cateogorys.decryptString(Main_Globasl_calss.cipherTextB) + "/creative_mind.json";
            JSONObject fetchJson = jsonParser.fetchJson(str);
            // Fresh lists are installed before the null check, so a missing response still empties
            // the category instead of showing stale entries.
            ActivityCategoryData.showImages = new ArrayList();
            ActivityCategoryData.filterNames = new ArrayList();
            ActivityCategoryData.filterZips = new ArrayList();
            ActivityCategoryData.videoLinks = new ArrayList();
            ActivityCategoryData.photoNumbers = new ArrayList();
            if (fetchJson == null) {
                return null;
            }
            // A missing or non-array Applications key throws JSONException here, leaving all five
            // lists empty.
            this.applications = fetchJson.getJSONArray("Applications");
            int i = 0;
            // Example: with four elements where the third lacks Filter_Zip, the exception stops
            // the loop and each list ends with two entries.
            while (i < this.applications.length()) {
                JSONObject jSONObject = this.applications.getJSONObject(i);
                // The five lists are filled in step, so the same index refers to one array element
                // in each.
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
            // Whatever was appended before the failure stays, and returning null still lets
            // onPostExecute call back.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Called on the UI thread; str is ignored and exceptions from setupCreativeList are dropped.
     */
    protected void refreshActivity(String str) {
        try {
            this.activity.setupCreativeList();
        } catch (Exception unused) {
        }
    }
}
