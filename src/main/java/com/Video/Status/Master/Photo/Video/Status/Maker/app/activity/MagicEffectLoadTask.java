/*
 * Loads the magic-effect category on a worker thread, then continues on the main thread. The fetch
 * URL joins the decrypted base address from Activity_cateogorys.decryptString with the file name.
 * Rows are stored in five static ActivityCategoryData lists, where index i in each list is the
 * same JSON element. The lists are shared with the other category loaders, which rebuild them too.
 * setupMagicList must run after this task's lists are in place, and onPostExecute guarantees that
 * order.
 */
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
 * Loads magiceffect.json off the main thread into the parallel ActivityCategoryData lists, then calls
 * setupMagicList.
 */
public class MagicEffectLoadTask extends AsyncTask<String, String, String> {

    /**
     * Holds the last parsed "Applications" array; nothing outside the loop reads it.
     */
    JSONArray applications = null;
    final Activity_cateogorys activity;
    public MagicEffectLoadTask(Activity_cateogorys activity){
        this.activity = activity;
    }
    @Override
    protected String doInBackground(String... params) {
        return loadMagicEffectJson(params);
    }
    @Override
    protected void onPostExecute(String result){
        this.onMagicEffectLoaded(result);
    }

    @Override
    protected void onPreExecute() {

    }
    /**
     * Always returns null; callers get the data through ActivityCategoryData, not the return
     * value.
     */
    protected String loadMagicEffectJson(String... arg){
        try {
            JSONObject data = new JsonParser().fetchJson(Activity_cateogorys.decryptString(Main_Globasl_calss.cipherTextB) + "/magiceffect.json");
            // Fresh lists are assigned even when the download gives null data, so the earlier
            // category's rows are gone either way.
            ActivityCategoryData.showImages = new ArrayList<String>();
            ActivityCategoryData.filterNames = new ArrayList<String>();
            ActivityCategoryData.filterZips = new ArrayList<String>();
            ActivityCategoryData.videoLinks = new ArrayList<String>();
            ActivityCategoryData.photoNumbers = new ArrayList<String>();

            if (data != null) {
                // A document without "Applications" throws JSONException here, leaving every list
                // empty.
                applications = data.getJSONArray("Applications");

                for
                (int i = 0; i < applications
                        .length(); i++) {

                    // Example: if element 3 of 5 lacks "PhotoNumber", the lists hold two rows each
                    // and elements 4 and 5 are never read.
                    JSONObject c = applications
                            .getJSONObject(i);

                    // If any row lacks one of these keys, JSONException stops the loop and earlier
                    // rows remain.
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
            // Printed and swallowed; onPostExecute still calls setupMagicList.
            e.printStackTrace();
        }
        return null;
    }

    protected void onMagicEffectLoaded(String result){
        try {

            // Any exception thrown while building the magic list is caught and discarded, with no
            // feedback to the user.
            activity.setupMagicList();
        }catch (Exception ic)
        {

        }

    }
}
