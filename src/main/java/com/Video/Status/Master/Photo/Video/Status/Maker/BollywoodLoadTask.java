/*
 * Background fetch of the Bollywood template feed. doInBackground builds the URL, replaces the
 * five static ListHolderB lists with new empty ones and adds one value per list for each element
 * of the Applications array. onPostExecute then calls setupBollywoodList on the activity. Because
 * AsyncTask runs onPostExecute on the main thread after doInBackground, the filled lists are in
 * place before binding.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker;

import android.os.AsyncTask;

import com.Video.Status.Master.Photo.Video.Status.Maker.data.ListHolderB;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.Main_Globasl_calss;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.adapter.SelectedPhotoAdapter;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.activity.Activity_cateogorys;
import com.Video.Status.Master.Photo.Video.Status.Maker.data.JsonParser;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BollywoodLoadTask extends AsyncTask<String,String,String> {

    JSONArray applications = null;
    final Birhtday_private activity;


    public BollywoodLoadTask(Birhtday_private statusActivity) {
        this.activity = statusActivity;
    }

    @Override
    protected void onPreExecute() {
    }


    @Override
    protected String doInBackground(String... strings) {
        try {
            // The folder part comes from SelectedPhotoAdapter.videoStatus, read when the task
            // runs; the prefix is whatever Activity_cateogorys.decryptString returns for
            // cipherTextB.
            JSONObject categoryJsonObject = new JsonParser().fetchJson(Activity_cateogorys.decryptString(Main_Globasl_calss.cipherTextB) + SelectedPhotoAdapter.videoStatus + "/" + "bollywood.json");
            // Fresh lists are assigned before anything is parsed, so a null result or an early
            // JSONException never leaves entries from an earlier fetch behind.
            ListHolderB.itemsA = new ArrayList<>();
            ListHolderB.itemsB = new ArrayList<>();
            ListHolderB.itemsC = new ArrayList<>();
            ListHolderB.itemsD = new ArrayList<>();
            ListHolderB.itemsE = new ArrayList<>();
            if (categoryJsonObject != null) {
                // getJSONArray throws when Applications is absent; the catch below then leaves all
                // five lists empty.
                this.applications = categoryJsonObject.getJSONArray("Applications");
                for (int i = 0; i < this.applications.length(); i++) {
                    JSONObject jsonObject = this.applications.getJSONObject(i);
                    // The five lists are parallel: index i in each is one entry. All five are read
                    // before any list grows, so an element that lacks a key adds to none.
                    String showImage = jsonObject.getString("Show_Image");
                    String filterName = jsonObject.getString("Filter_Name");
                    String filterZip = jsonObject.getString("Filter_Zip");
                    String videoLink = jsonObject.getString("VideoLink");
                    String photoNumber = jsonObject.getString("PhotoNumber");
                    ListHolderB.itemsA.add(showImage);
                    ListHolderB.itemsB.add(filterName);
                    ListHolderB.itemsC.add(filterZip);
                    ListHolderB.itemsD.add(videoLink);
                    ListHolderB.itemsE.add(photoNumber);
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
        // Binding errors are swallowed, so a failure here leaves the screen without a list and
        // without any report.
        try {
            this.activity.setupBollywoodList();
        } catch (Exception e) {
        }
    }
}
