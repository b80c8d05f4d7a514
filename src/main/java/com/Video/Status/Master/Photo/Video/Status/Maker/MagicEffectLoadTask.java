/*
 * Background task for a Birhtday_private screen that refills the five parallel static ListHolderD
 * lists from a fetched JSON catalogue, one index per entry of its Applications array. AsyncTask
 * splits the work: loadItems runs in doInBackground and notifyLoaded runs in onPostExecute on the
 * UI thread. No value flows between them, because loadItems always returns null.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker;

import android.os.AsyncTask;

import com.Video.Status.Master.Photo.Video.Status.Maker.app.Main_Globasl_calss;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.adapter.SelectedPhotoAdapter;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.activity.Activity_cateogorys;
import com.Video.Status.Master.Photo.Video.Status.Maker.data.JsonParser;
import com.Video.Status.Master.Photo.Video.Status.Maker.data.ListHolderD;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads magiceffect.json into ListHolderD, then calls the owner's setupMagicList once
 * done.
 */
public class MagicEffectLoadTask extends AsyncTask<String, Integer, String>
{
	final Birhtday_private owner;
	/**
	 * Set from the parsed response on the background thread; only loadItems uses it.
	 */
	JSONArray applications = null;

	public MagicEffectLoadTask(Birhtday_private owner)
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
	        // The address is Activity_cateogorys.decryptString of Main_Globasl_calss.cipherTextB,
	        // then SelectedPhotoAdapter.videoStatus, then the file name. The reset comes after
	        // this call, so a JSONException from it leaves the previous ListHolderD lists
	        // untouched.
	        JSONObject jsonObject = new JsonParser().fetchJson(Activity_cateogorys.decryptString(Main_Globasl_calss.cipherTextB) + SelectedPhotoAdapter.videoStatus + "/magiceffect.json");
	        ListHolderD.itemsA = new ArrayList<String>();
	        ListHolderD.itemsB = new ArrayList<String>();
	        ListHolderD.itemsC = new ArrayList<String>();
	        ListHolderD.itemsD = new ArrayList<String>();
	        ListHolderD.itemsE = new ArrayList<String>();
	        // With a null response the lists stay empty, and setupMagicList still runs.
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
	                ListHolderD.itemsA.add(showImage);
	                ListHolderD.itemsB.add(filterName);
	                ListHolderD.itemsC.add(filterZip);
	                ListHolderD.itemsD.add(videoLink);
	                ListHolderD.itemsE.add(photoNumber);
	            }
	        }
	    }
	    catch (JSONException e)
	    {
	        // Lists filled before a failing entry are kept and stay aligned with each other.
	        e.printStackTrace();
	    }
		return null;
	}

	protected void notifyLoaded(String result)
	{
	    try
	    {
	        // Any exception from setupMagicList is discarded here.
	        owner.setupMagicList();
	    }
	    catch (Exception e) {}
	}
}
