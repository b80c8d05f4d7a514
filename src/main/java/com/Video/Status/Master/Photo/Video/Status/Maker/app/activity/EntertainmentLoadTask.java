/*
 * Background loader for the entertainment category. doInBackground downloads a JSON document from
 * a base address returned by Activity_cateogorys.decryptString, and onPostExecute then calls back
 * into the activity on the main thread. Rows are not passed back as the AsyncTask result, which is
 * always null. They go into five static ActivityCategoryData lists that line up by index.
 * LyricsLoadTask and MagicEffectLoadTask replace the same lists, so the task that replaces them
 * last decides what setupEntertainmentList reads.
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
 * Downloads entertintmaent.json in the background, fills the parallel ActivityCategoryData lists and
 * then calls setupEntertainmentList.
 */
public class EntertainmentLoadTask extends AsyncTask<String, String, String> {

    /**
     * Parsed "Applications" array, kept on the task after loading. Only the index loop below reads
     * it.
     */
    JSONArray applications = null;
    final Activity_cateogorys activity;
    public EntertainmentLoadTask(Activity_cateogorys activity){
        this.activity = activity;
    }
    @Override
    protected String doInBackground(String... params) {
        return loadEntertainmentJson(params);
    }
    @Override
    protected void onPostExecute(String result){
        this.onEntertainmentLoaded(result);
    }

    @Override
    protected void onPreExecute() {

    }
    /**
     * Returns null on every path; the only output is the static lists.
     */
    protected String loadEntertainmentJson(String... arg){
        try {
            JSONObject data = new JsonParser().fetchJson(Activity_cateogorys.decryptString(Main_Globasl_calss.cipherTextB) + "/entertintmaent.json");
            // The lists are replaced before the null check. If fetchJson yields null, all five
            // stay empty and the callback still runs.
            ActivityCategoryData.showImages = new ArrayList<String>();
            ActivityCategoryData.filterNames = new ArrayList<String>();
            ActivityCategoryData.filterZips = new ArrayList<String>();
            ActivityCategoryData.videoLinks = new ArrayList<String>();
            ActivityCategoryData.photoNumbers = new ArrayList<String>();

            if (data != null) {
                // If the "Applications" key is missing, JSONException is caught below and the five
                // lists stay empty.
                applications = data.getJSONArray("Applications");

                for
                (int i = 0; i < applications
                        .length(); i++) {

                    // Example: with three elements where the second lacks "VideoLink", each list
                    // ends with one entry, at index 0.
                    JSONObject c = applications
                            .getJSONObject(i);

                    // A row without one of these keys throws JSONException, ending the loop with
                    // earlier rows kept.
                    // All five are read before any list grows, so an element that lacks a key adds to none.
                    String showImage = c.getString("Show_Image");
                    String filterName = c.getString("Filter_Name");
                    String filterZip = c.getString("Filter_Zip");
                    String videoLink = c.getString("VideoLink");
                    String photoNumber = c.getString("PhotoNumber");
                    ActivityCategoryData.showImages.add(showImage);
                    ActivityCategoryData.filterNames.add(filterName);
                    ActivityCategoryData.filterZips.add(filterZip);
                    ActivityCategoryData.videoLinks.add(videoLink);
                    ActivityCategoryData.photoNumbers.add(photoNumber);

                }

            }

        } catch (JSONException e) {
            // The exception is only printed. onPostExecute still runs and shows whatever rows were
            // loaded.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The result is ignored; setupEntertainmentList reads the static lists directly.
     */
    protected void onEntertainmentLoaded(String result){
        try {

            // Runs on the main thread; any exception from setupEntertainmentList is caught and dropped.
            activity.setupEntertainmentList();
        }catch (Exception ic)
        {

        }

    }
}
