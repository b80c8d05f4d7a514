/*
 * Loads one catalogue for a Birhtday_private screen. On a background thread, loadItems fetches the
 * JSON through JsonParser and refills the five static lists of ListHolderH. Afterwards
 * notifyLoaded runs on the UI thread to hand control back to the owner. The two phases share only
 * that static state and the order AsyncTask imposes: background work first, then the post-execute
 * callback.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker;

import android.os.AsyncTask;

import com.Video.Status.Master.Photo.Video.Status.Maker.app.Main_Globasl_calss;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.adapter.SelectedPhotoAdapter;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.activity.Activity_cateogorys;
import com.Video.Status.Master.Photo.Video.Status.Maker.data.JsonParser;
import com.Video.Status.Master.Photo.Video.Status.Maker.data.ListHolderH;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads lyrics.json into the ListHolderH lists, then calls the owner's setupLyricalList.
 */
public class LyricsLoadTask extends AsyncTask<String, Integer, String>
{
	final Birhtday_private owner;
	JSONArray applications = null;

	public LyricsLoadTask(Birhtday_private owner)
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
	        // The address is built from Activity_cateogorys.decryptString on
	        // Main_Globasl_calss.cipherTextB, then SelectedPhotoAdapter.videoStatus, then the file
	        // name. Because this runs before the reset, a JSONException here keeps the previous
	        // ListHolderH lists.
	        JSONObject jsonObject = new JsonParser().fetchJson(Activity_cateogorys.decryptString(Main_Globasl_calss.cipherTextB) + SelectedPhotoAdapter.videoStatus + "/lyrics.json");
	        ListHolderH.itemsA = new ArrayList<String>();
	        ListHolderH.itemsB = new ArrayList<String>();
	        ListHolderH.itemsC = new ArrayList<String>();
	        ListHolderH.itemsD = new ArrayList<String>();
	        ListHolderH.itemsE = new ArrayList<String>();
	        // On a null result no entries are parsed, yet setupLyricalList is still called
	        // afterwards with empty lists.
	        if (jsonObject != null)
	        {
	            applications = jsonObject.getJSONArray("Applications");
	            for (int i = 0; i < applications.length(); i++)
	            {
	                JSONObject e = applications.getJSONObject(i);
	                // Entry order in the array becomes index order across all five lists.
	                // All five are read before any list grows, so an element that lacks a key adds to none.
	                String showImage = e.getString("Show_Image");
	                String filterName = e.getString("Filter_Name");
	                String filterZip = e.getString("Filter_Zip");
	                String videoLink = e.getString("VideoLink");
	                String photoNumber = e.getString("PhotoNumber");
	                ListHolderH.itemsA.add(showImage);
	                ListHolderH.itemsB.add(filterName);
	                ListHolderH.itemsC.add(filterZip);
	                ListHolderH.itemsD.add(videoLink);
	                ListHolderH.itemsE.add(photoNumber);
	            }
	        }
	    }
	    catch (JSONException e)
	    {
	        // Parse failures are only printed; the lists keep the entries added before the failing
	        // one.
	        e.printStackTrace();
	    }
		// Always null; data is shared through ListHolderH.
		return null;
	}

	protected void notifyLoaded(String result)
	{
	    try
	    {
	        // Exceptions from setupLyricalList are caught and ignored.
	        owner.setupLyricalList();
	    }
	    catch (Exception e) {}
	}
}
