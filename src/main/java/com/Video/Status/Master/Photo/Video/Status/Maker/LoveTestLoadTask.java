/*
 * Runs as an AsyncTask so that fetching and parsing stay off the UI thread. loadItems, via
 * doInBackground, rebuilds the five static ListHolderC lists from the catalogue's Applications
 * array. notifyLoaded, via onPostExecute, then tells the Birhtday_private owner on the UI thread.
 * loadItems returns null on every path, so the lists are the only result and the string passed to
 * notifyLoaded carries nothing.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker;

import android.os.AsyncTask;

import com.Video.Status.Master.Photo.Video.Status.Maker.app.Main_Globasl_calss;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.adapter.SelectedPhotoAdapter;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.activity.Activity_cateogorys;
import com.Video.Status.Master.Photo.Video.Status.Maker.data.JsonParser;
import com.Video.Status.Master.Photo.Video.Status.Maker.data.ListHolderC;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads lovetest.json into ListHolderC, then calls the owner's setupLoveList.
 */
public class LoveTestLoadTask extends AsyncTask<String, Integer, String>
{
	final Birhtday_private owner;
	/**
	 * Written on the background thread to hold the parsed array; nothing else in this class reads
	 * it after loadItems.
	 */
	JSONArray applications = null;

	public LoveTestLoadTask(Birhtday_private owner)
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
	        JSONObject jsonObject = new JsonParser().fetchJson(Activity_cateogorys.decryptString(Main_Globasl_calss.cipherTextB) + SelectedPhotoAdapter.videoStatus + "/lovetest.json");
	        // Fresh lists replace the old ones on every run in which the fetch returns, whether or
	        // not it returned data.
	        ListHolderC.itemsA = new ArrayList<String>();
	        ListHolderC.itemsB = new ArrayList<String>();
	        ListHolderC.itemsC = new ArrayList<String>();
	        ListHolderC.itemsD = new ArrayList<String>();
	        ListHolderC.itemsE = new ArrayList<String>();
	        if (jsonObject != null)
	        {
	            applications = jsonObject.getJSONArray("Applications");
	            for (int i = 0; i < applications.length(); i++)
	            {
	                JSONObject e = applications.getJSONObject(i);
	                // All five are read before any list grows, so an element that lacks a key adds to none.
	                String showImage = e.getString("Show_Image");
	                String filterName = e.getString("Filter_Name");
	                String filterZip = e.getString("Filter_Zip");
	                String videoLink = e.getString("VideoLink");
	                String photoNumber = e.getString("PhotoNumber");
	                ListHolderC.itemsA.add(showImage);
	                ListHolderC.itemsB.add(filterName);
	                ListHolderC.itemsC.add(filterZip);
	                ListHolderC.itemsD.add(videoLink);
	                ListHolderC.itemsE.add(photoNumber);
	            }
	        }
	    }
	    catch (JSONException e)
	    {
	        // A missing key stops the loop partway: if entry 2 of 4 lacks VideoLink, entries 0 and
	        // 1 stay, every list holds 2 items, and entries 2 and 3 are dropped.
	        e.printStackTrace();
	    }
		return null;
	}

	protected void notifyLoaded(String result)
	{
	    try
	    {
	        // Swallows any exception from setupLoveList.
	        owner.setupLoveList();
	    }
	    catch (Exception e) {}
	}
}
