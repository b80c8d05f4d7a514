/*
 * Background fetch of the funny template feed for Birhtday_private. doInBackground fetches
 * funny.json, assigns five new empty lists to ListHolderI and appends the five string fields of
 * each Applications element, keeping them aligned by index. Afterwards onPostExecute has the
 * activity bind ListHolderI.itemsA through setupFunnyList. A fetch that yields null or bad JSON
 * still ends with the lists assigned and the setup call made.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker;

import android.os.AsyncTask;

import com.Video.Status.Master.Photo.Video.Status.Maker.app.Main_Globasl_calss;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.adapter.SelectedPhotoAdapter;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.activity.Activity_cateogorys;
import com.Video.Status.Master.Photo.Video.Status.Maker.data.JsonParser;
import com.Video.Status.Master.Photo.Video.Status.Maker.data.ListHolderI;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FunnyLoadTask extends AsyncTask<String,String,String> {

    /**
     * Keeps the parsed Applications array from the latest successful fetch; it is not reset
     * between runs.
     */
    JSONArray applications = null;
    final Birhtday_private activity;


    public FunnyLoadTask(Birhtday_private statusActivity) {
        this.activity = statusActivity;
    }

    @Override
    protected void onPreExecute() {
    }


    @Override
    protected String doInBackground(String... strings) {
        try {
            // The URL joins the base from Activity_cateogorys.decryptString(cipherTextB),
            // SelectedPhotoAdapter.videoStatus, a slash and funny.json.
            JSONObject categoryJsonObject = new JsonParser().fetchJson(Activity_cateogorys.decryptString(Main_Globasl_calss.cipherTextB) + SelectedPhotoAdapter.videoStatus + "/" + "funny.json");
            // All five lists are replaced before the fetch result is checked, so earlier entries
            // never mix with new ones.
            ListHolderI.itemsA = new ArrayList();
            ListHolderI.itemsB = new ArrayList();
            ListHolderI.itemsC = new ArrayList();
            ListHolderI.itemsD = new ArrayList();
            ListHolderI.itemsE = new ArrayList();
            if (categoryJsonObject != null) {
                this.applications = categoryJsonObject.getJSONArray("Applications");
                // For a feed of n elements each list ends with n items, unless an element fails to
                // parse.
                for (int i = 0; i < this.applications.length(); i++) {
                    JSONObject jsonObject = this.applications.getJSONObject(i);
                    // The lists run in parallel by index. All five are read before any list grows,
                    // so an element that lacks a key adds to none.
                    String showImage = jsonObject.getString("Show_Image");
                    String filterName = jsonObject.getString("Filter_Name");
                    String filterZip = jsonObject.getString("Filter_Zip");
                    String videoLink = jsonObject.getString("VideoLink");
                    String photoNumber = jsonObject.getString("PhotoNumber");
                    ListHolderI.itemsA.add(showImage);
                    ListHolderI.itemsB.add(filterName);
                    ListHolderI.itemsC.add(filterZip);
                    ListHolderI.itemsD.add(videoLink);
                    ListHolderI.itemsE.add(photoNumber);
                }
            }
            return null;
        } catch (JSONException e) {
            // A JSON error keeps the entries already added: if element 3 lacks PhotoNumber, each
            // list holds exactly 3 items.
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(String jsonString) {
        // Runs on the main thread once the background work returns; exceptions from setupFunnyList
        // are dropped, leaving the screen without a list.
        try {
            this.activity.setupFunnyList();
        } catch (Exception e) {
        }
    }
}
