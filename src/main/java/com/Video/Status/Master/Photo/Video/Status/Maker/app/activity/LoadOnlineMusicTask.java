/*
 * Builds the online track list from MediaFile items that hold only a title and a download address;
 * OnlineMusicAdapter later downloads a track when it is tapped. Each run replaces the list rather
 * than adding to it, and setupOnlineList runs whether or not the fetch worked.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.app.activity;

import android.os.AsyncTask;

import com.Video.Status.Master.Photo.Video.Status.Maker.app.Main_Globasl_calss;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.model.MediaFile;
import com.Video.Status.Master.Photo.Video.Status.Maker.data.JsonParser;
import com.Video.Status.Master.Photo.Video.Status.Maker.data.OnlineMusicHolder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Fetches the content server's track list off the main thread into OnlineMusicHolder.items, then
 * shows it in the online list.
 */
class LoadOnlineMusicTask extends AsyncTask<String, Void, Void> {

    final MusixActivity_ host;

    LoadOnlineMusicTask(MusixActivity_ host_) {
        host = host_;
    }

    @Override
    protected Void doInBackground(String... strings) {
        // The address is the decrypted base string followed by the fixed music.json path; a null
        // result leaves the list empty.
        JSONObject musicJson = new JsonParser().fetchJson(Main_Globasl_calss.decryptString(Main_Globasl_calss.cipherTextB) + "videostatus/" + "music.json");
        // A fresh list is made before parsing, so a failed fetch shows an empty list rather than
        // an earlier one.
        OnlineMusicHolder.items = new ArrayList();
        try {
            if (musicJson != null) {
                // Each entry needs Music_Name and Music_Link; a missing key throws JSONException,
                // which ends the loop and keeps the items read so far.
                JSONArray tracks = musicJson.getJSONArray("Applications");
                for (int i = 0; i < tracks.length(); i++) {
                    JSONObject track = tracks.getJSONObject(i);
                    MediaFile item = new MediaFile();
                    item.title = track.getString("Music_Name");
                    item.path = track.getString("Music_Link");
                    OnlineMusicHolder.items.add(item);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        // Runs on the main thread after doInBackground, so the list views can be touched here.
        host.setupOnlineList();
    }
}
