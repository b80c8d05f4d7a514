/*
 * Fetches one JSON catalogue for a Birhtday_private screen in two phases. doInBackground hands off
 * to loadItems, which runs off the UI thread and fills the five parallel static lists of
 * ListHolderL. onPostExecute then calls notifyLoaded on the UI thread. Nothing passes between the
 * phases except that shared static state, since loadItems returns null on every path, so the
 * owner's setup call is the signal that the lists hold the new data.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker;

import android.os.AsyncTask;

import com.Video.Status.Master.Photo.Video.Status.Maker.app.Main_Globasl_calss;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.adapter.SelectedPhotoAdapter;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.activity.Activity_cateogorys;
import com.Video.Status.Master.Photo.Video.Status.Maker.data.ListHolderL;
import com.Video.Status.Master.Photo.Video.Status.Maker.data.JsonParser;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads entertintmaent.json into ListHolderL, then calls the owner's setupEntertainmentList.
 */
public class EntertainmentLoadTask extends AsyncTask<String, Integer, String>
{
	final Birhtday_private owner;
	JSONArray applications = null;

	public EntertainmentLoadTask(Birhtday_private owner)
	{
		super();
		this.owner = owner;
	}

	@Override
	protected void onPreExecute()
	{}

	@Override
	protected String doInBackground(String... params)
	{
		return loadItems(params);
	}

	@Override
	protected void onPostExecute(String data)
	{
		notifyLoaded(data);
	}

	protected String loadItems(String... params)
	{
	    try
	    {
	        // The address joins Activity_cateogorys.decryptString applied to
	        // Main_Globasl_calss.cipherTextB, then SelectedPhotoAdapter.videoStatus, then the file
	        // name. The fetch comes before the reset below, so a JSONException from it leaves the
	        // earlier lists in place.
	        JSONObject jsonObject = new JsonParser().fetchJson(Activity_cateogorys.decryptString(Main_Globasl_calss.cipherTextB) + SelectedPhotoAdapter.videoStatus + "/entertintmaent.json");
	        // The five lists are replaced before the null check, so a null fetch result still ends
	        // with empty lists.
	        ListHolderL.itemsA = new ArrayList<String>();
	        ListHolderL.itemsB = new ArrayList<String>();
	        ListHolderL.itemsC = new ArrayList<String>();
	        ListHolderL.itemsD = new ArrayList<String>();
	        ListHolderL.itemsE = new ArrayList<String>();
	        if (jsonObject != null)
	        {
	            applications = jsonObject.getJSONArray("Applications");
	            for (int i = 0; i < applications.length(); i++)
	            {
	                JSONObject e = applications.getJSONObject(i);
	                // The five adds keep lists aligned by index. All five are read before any list
	                // grows, so an element that lacks a key adds to none.
	                String showImage = e.getString("Show_Image");
	                String filterName = e.getString("Filter_Name");
	                String filterZip = e.getString("Filter_Zip");
	                String videoLink = e.getString("VideoLink");
	                String photoNumber = e.getString("PhotoNumber");
	                ListHolderL.itemsA.add(showImage);
	                ListHolderL.itemsB.add(filterName);
	                ListHolderL.itemsC.add(filterZip);
	                ListHolderL.itemsD.add(videoLink);
	                ListHolderL.itemsE.add(photoNumber);
	            }
	        }
	    }
	    catch (JSONException e)
	    {
	        e.printStackTrace();
	    }
		return null;
	}

	protected void notifyLoaded(String result)
	{
	    try
	    {
	        // Any exception thrown by the owner's setup is caught and dropped without logging.
	        owner.setupEntertainmentList();
	    }
	    catch (Exception e) {}
	}
}
