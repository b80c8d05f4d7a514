package com.Video.Status.Master.Photo.Video.Status.Maker.app.activity;

import android.os.AsyncTask;

import com.Video.Status.Master.Photo.Video.Status.Maker.app.Main_Globasl_calss;
import com.Video.Status.Master.Photo.Video.Status.Maker.data.EntertainmentData;
import com.Video.Status.Master.Photo.Video.Status.Maker.data.JsonParser;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Downloads entertintmaent.json in the background, fills the parallel EntertainmentData lists and
 * then calls showEntertainment.
 */
public class EntertainmentLoadTask extends AsyncTask<String, String, String> {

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
    protected String loadEntertainmentJson(String... arg){
        try {
            JSONObject data = new JsonParser().fetchJson(Activity_cateogorys.decodeBaseUrl(Main_Globasl_calss.cipherTextB) + "/entertintmaent.json");
            // Lists are reset before checking the fetch result, so a null response leaves them
            // empty.
            EntertainmentData.showImages = new ArrayList<String>();
            EntertainmentData.filterNames = new ArrayList<String>();
            EntertainmentData.filterZips = new ArrayList<String>();
            EntertainmentData.videoLinks = new ArrayList<String>();
            EntertainmentData.photoNumbers = new ArrayList<String>();

            if (data != null) {
                applications = data.getJSONArray("Applications");

                for
                (int i = 0; i < applications
                        .length(); i++) {

                    JSONObject c = applications
                            .getJSONObject(i);

                    // A row without one of these keys throws JSONException, ending the loop with
                    // earlier rows kept.
                    EntertainmentData.showImages.add(c.getString("Show_Image"));
                    EntertainmentData.filterNames.add(c.getString("Filter_Name"));
                    EntertainmentData.filterZips.add(c.getString("Filter_Zip"));
                    EntertainmentData.videoLinks.add(c.getString("VideoLink"));
                    EntertainmentData.photoNumbers.add(c.getString("PhotoNumber"));

                }

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The return value is always null and is not used by onEntertainmentLoaded.
        return null;
    }

    protected void onEntertainmentLoaded(String result){
        try {

            // Runs on the main thread; any exception from showEntertainment is caught and dropped.
            activity.showEntertainment();
        }catch (Exception ic)
        {

        }

    }
}
