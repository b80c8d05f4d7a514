/*
 * Background fetch of the creative template feed, creative_mind.json, for Birhtday_private. It
 * clears the five static ListHolderK lists, then copies Show_Image, Filter_Name, Filter_Zip,
 * VideoLink and PhotoNumber from each Applications element into them in matching order. When the
 * background work ends, onPostExecute asks the activity to bind its list on the main thread,
 * whether or not any entries were read.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker;

import android.os.AsyncTask;

import com.Video.Status.Master.Photo.Video.Status.Maker.app.Main_Globasl_calss;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.adapter.SelectedPhotoAdapter;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.activity.Activity_cateogorys;
import com.Video.Status.Master.Photo.Video.Status.Maker.data.JsonParser;
import com.Video.Status.Master.Photo.Video.Status.Maker.data.ListHolderK;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CreativeLoadTask extends AsyncTask<String, String, String> {

    /**
     * Set only when the fetch returns an object; otherwise it stays null and the loop is skipped.
     */
    JSONArray applications = null;
    final Birhtday_private activity;


    public CreativeLoadTask(Birhtday_private statusActivity) {
        this.activity = statusActivity;
    }

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected String doInBackground(String... strings) {
        try {
            // The path is the base from Activity_cateogorys.decryptString(cipherTextB), then
            // SelectedPhotoAdapter.videoStatus, a slash and the file name, all read at run time.
            JSONObject categoryJsonObject = new JsonParser().fetchJson(Activity_cateogorys.decryptString(Main_Globasl_calss.cipherTextB) + SelectedPhotoAdapter.videoStatus + "/" + "creative_mind.json");
            // The reset happens before the null check, so a failed fetch still produces five empty
            // lists rather than stale ones.
            ListHolderK.itemsA = new ArrayList<String>();
            ListHolderK.itemsB = new ArrayList();
            ListHolderK.itemsC = new ArrayList();
            ListHolderK.itemsD = new ArrayList();
            ListHolderK.itemsE = new ArrayList();
            if (categoryJsonObject != null) {
                this.applications = categoryJsonObject.getJSONArray("Applications");
                // Entries are copied in array order; a feed with three elements yields indexes 0
                // to 2 in every list.
                for (int i = 0; i < this.applications.length(); i++) {
                    JSONObject jsonObject = this.applications.getJSONObject(i);
                    // Position i in each list belongs to one entry. All five are read before any
                    // list grows, so an element that lacks a key adds to none.
                    String showImage = jsonObject.getString("Show_Image");
                    String filterName = jsonObject.getString("Filter_Name");
                    String filterZip = jsonObject.getString("Filter_Zip");
                    String videoLink = jsonObject.getString("VideoLink");
                    String photoNumber = jsonObject.getString("PhotoNumber");
                    ListHolderK.itemsA.add(showImage);
                    ListHolderK.itemsB.add(filterName);
                    ListHolderK.itemsC.add(filterZip);
                    ListHolderK.itemsD.add(videoLink);
                    ListHolderK.itemsE.add(photoNumber);
                }
            }
            return null;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(String jsonString) {
        // Always reached after a normal return, with null as its argument; any exception from
        // binding is dropped.
        try {
            this.activity.setupCreativeList();
        } catch (Exception e) {
        }
    }
}
