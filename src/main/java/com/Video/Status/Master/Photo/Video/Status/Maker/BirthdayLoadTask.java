/*
 * Background fetch of the birthday template feed for Birhtday_private. doInBackground downloads
 * birthday.json, resets the five static ListHolderA lists and fills them from the Applications
 * array. onPostExecute then asks the activity, on the main thread, to bind its list. The lists are
 * replaced on every run, so entries from an earlier run never remain.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker;

import android.os.AsyncTask;

import com.Video.Status.Master.Photo.Video.Status.Maker.app.Main_Globasl_calss;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.activity.Activity_cateogorys;
import com.Video.Status.Master.Photo.Video.Status.Maker.data.JsonParser;
import com.Video.Status.Master.Photo.Video.Status.Maker.data.ListHolderA;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BirthdayLoadTask extends AsyncTask<String,String,String> {

    /**
     * Holds the parsed Applications array once the fetch succeeds; the loop reads its length on
     * each pass.
     */
    JSONArray applications = null;
    final Birhtday_private activity;

    public BirthdayLoadTask(Birhtday_private statusActivity) {
        this.activity = statusActivity;
    }

    @Override
    protected void onPreExecute() {
    }


    @Override
    protected String doInBackground(String... strings) {
        try {
            // The URL is the base returned by Activity_cateogorys.decryptString(cipherTextB) plus
            // the fixed path videostatus/birthday.json, while the other tasks take the folder from
            // SelectedPhotoAdapter.videoStatus.
            JSONObject categoryJsonObject = new JsonParser().fetchJson(Activity_cateogorys.decryptString(Main_Globasl_calss.cipherTextB) + "videostatus/" + "birthday.json");
            // The lists are reset before the null check, so a fetch that yields null still leaves
            // five empty lists for the adapter.
            ListHolderA.itemsA = new ArrayList();
            ListHolderA.itemsB = new ArrayList();
            ListHolderA.itemsC = new ArrayList();
            ListHolderA.itemsD = new ArrayList();
            ListHolderA.itemsE = new ArrayList();
            if (categoryJsonObject != null) {
                this.applications = categoryJsonObject.getJSONArray("Applications");
                for (int i = 0; i < this.applications.length(); i++) {
                    JSONObject item = this.applications.getJSONObject(i);
                    // Index i in every list describes the same entry. All five are read before any
                    // list grows, so an element that lacks a key adds to none.
                    String showImage = item.getString("Show_Image");
                    String filterName = item.getString("Filter_Name");
                    String filterZip = item.getString("Filter_Zip");
                    String videoLink = item.getString("VideoLink");
                    String photoNumber = item.getString("PhotoNumber");
                    ListHolderA.itemsA.add(showImage);
                    ListHolderA.itemsB.add(filterName);
                    ListHolderA.itemsC.add(filterZip);
                    ListHolderA.itemsD.add(videoLink);
                    ListHolderA.itemsE.add(photoNumber);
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
        try {
            this.activity.setupBirthdayList();
        } catch (Exception e) {
        }
    }
}
