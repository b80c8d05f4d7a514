/*
 * Pulls funny.json from the server address built by Activity_cateogorys.decryptString and copies
 * each element's five fields into parallel static lists. AsyncTask calls doInBackground on a
 * worker thread, which forwards to loadFunny. It then calls onPostExecute on the UI thread, which
 * forwards to refreshActivity and setupFunnyList. The lists are shared static state that every
 * sibling loader overwrites, so the latest completed write decides what the activity reads.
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
 * Loads funny.json in the background into the static ActivityCategoryData lists and calls back into the
 * activity afterwards. The result string is always null.
 */
public class FunnyLoader extends AsyncTask<String, String, String> {
    /**
     * Null until a fetched object's Applications array is read; overwritten each time the task
     * runs.
     */
    JSONArray applications = null;
    final Activity_cateogorys activity;

    public FunnyLoader(Activity_cateogorys activity_cateogorys) {
        this.activity = activity_cateogorys;
    }

    protected void onPreExecute() {
    }

    /**
     * Worker-thread entry point; the passed strings are not used.
     */
    protected String doInBackground(String... strArr) {
        return loadFunny(strArr);
    }

    protected void onPostExecute(String str) {
        refreshActivity(str);
    }

    protected String loadFunny(String... strArr) {
        try {
            JsonParser jsonParser = new JsonParser();
            // Built from the decrypted Main_Globasl_calss.cipherTextB plus /funny.json.
            String str = Activity_cateogorys.decryptString(Main_Globasl_calss.cipherTextB) + "/funny.json";
            JSONObject fetchJson = jsonParser.fetchJson(str);
            // Replacing the lists ahead of the null check means a failed download clears the
            // category rather than keeping older data.
            ActivityCategoryData.showImages = new ArrayList();
            ActivityCategoryData.filterNames = new ArrayList();
            ActivityCategoryData.filterZips = new ArrayList();
            ActivityCategoryData.videoLinks = new ArrayList();
            ActivityCategoryData.photoNumbers = new ArrayList();
            // On a null response the empty lists stand, and onPostExecute still triggers the
            // refresh.
            if (fetchJson == null) {
                return null;
            }
            // If Applications is missing or not an array, getJSONArray throws and the catch below
            // returns with empty lists.
            this.applications = fetchJson.getJSONArray("Applications");
            int i = 0;
            // Example: five elements with the fourth missing Show_Image stop after three, so every
            // list holds three entries.
            while (i < this.applications.length()) {
                JSONObject jSONObject = this.applications.getJSONObject(i);
                // The five lists advance together, one value per element, keeping their indexes
                // aligned.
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
            // Entries appended before the failure remain, and the null return still leads to
            // refreshActivity.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * UI-thread callback; str is ignored and exceptions from setupFunnyList are swallowed.
     */
    protected void refreshActivity(String str) {
        try {
            this.activity.setupFunnyList();
        } catch (Exception unused) {
        }
    }
}
