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
 * Fetches lyrics.json in the background and fills the parallel ActivityCategoryData lists, then asks the
 * activity to show them.
 */
public class LyricsLoadTask extends AsyncTask<String, String, String> {

    JSONArray applications = null;
    final Activity_cateogorys activity;
    public LyricsLoadTask(Activity_cateogorys activity){
        this.activity = activity;
    }
    @Override
    protected String doInBackground(String... params) {
        return loadLyricsJson(params);
    }
    @Override
    protected void onPostExecute(String result){
        this.onLyricsLoaded(result);
    }

    @Override
    protected void onPreExecute() {

    }
    protected String loadLyricsJson(String... arg){
        try {
            JSONObject data = new JsonParser().fetchJson(Activity_cateogorys.decryptString(Main_Globasl_calss.cipherTextB) + "/lyrics.json");
            // The lists are replaced before the null check, so a failed fetch leaves them empty
            // rather than stale.
            ActivityCategoryData.showImages = new ArrayList<String>();
            ActivityCategoryData.filterNames = new ArrayList<String>();
            ActivityCategoryData.filterZips = new ArrayList<String>();
            ActivityCategoryData.videoLinks = new ArrayList<String>();
            ActivityCategoryData.photoNumbers = new ArrayList<String>();

            if (data != null) {
                applications = data.getJSONArray("Applications");

                for
                (int i = 0; i < applications
                        .length(); i++) {

                    JSONObject c = applications
                            .getJSONObject(i);

                    // A missing key throws JSONException and ends the loop; rows already added are
                    // kept.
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
            e.printStackTrace();
        }
        // The result is always null; onLyricsLoaded does not read it.
        return null;
    }

    protected void onLyricsLoaded(String result){
        try {

            // Runs on the main thread after the lists are filled; any exception from setupLyricsList is
            // discarded.
            activity.setupLyricsList();
        }catch (Exception ic)
        {

        }

    }
}
