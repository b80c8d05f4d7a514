/*
 * Background loader for one JSON catalogue shown by a Birhtday_private screen. loadItems, called
 * from doInBackground, rebuilds the five static ListHolderN lists so that index i across them
 * describes one catalogue entry. onPostExecute then passes the always-null result to notifyLoaded,
 * which ignores it and only calls the owner. Results therefore travel only through ListHolderN.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker;

import android.os.AsyncTask;

import com.Video.Status.Master.Photo.Video.Status.Maker.app.Main_Globasl_calss;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.adapter.SelectedPhotoAdapter;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.activity.Activity_cateogorys;
import com.Video.Status.Master.Photo.Video.Status.Maker.data.ListHolderN;
import com.Video.Status.Master.Photo.Video.Status.Maker.data.JsonParser;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads friendship.json into the ListHolderN lists, then calls the owner's setupFriendshipList on
 * the UI thread.
 */
public class FriendshipLoadTask extends AsyncTask<String, Integer, String>
{
	final Birhtday_private owner;
	/**
	 * Keeps the last parsed Applications array; it is written on the background thread and read
	 * only inside loadItems.
	 */
	JSONArray applications = null;

	public FriendshipLoadTask(Birhtday_private owner)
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
	        // If JsonParser.fetchJson throws a JSONException here, the reset below is skipped and
	        // the previous ListHolderN contents stay.
	        JSONObject jsonObject = new JsonParser().fetchJson(Activity_cateogorys.decryptString(Main_Globasl_calss.cipherTextB) + SelectedPhotoAdapter.videoStatus + "/friendship.json");
	        ListHolderN.itemsA = new ArrayList<String>();
	        ListHolderN.itemsB = new ArrayList<String>();
	        ListHolderN.itemsC = new ArrayList<String>();
	        ListHolderN.itemsD = new ArrayList<String>();
	        ListHolderN.itemsE = new ArrayList<String>();
	        if (jsonObject != null)
	        {
	            // A top-level object without an Applications array throws here, so the catch
	            // leaves all five fresh lists empty.
	            applications = jsonObject.getJSONArray("Applications");
	            for (int i = 0; i < applications.length(); i++)
	            {
	                JSONObject e = applications.getJSONObject(i);
	                // Entry i fills index i of every list. All five are read before any list grows,
	                // so an element that lacks a key adds to none.
	                String showImage = e.getString("Show_Image");
	                String filterName = e.getString("Filter_Name");
	                String filterZip = e.getString("Filter_Zip");
	                String videoLink = e.getString("VideoLink");
	                String photoNumber = e.getString("PhotoNumber");
	                ListHolderN.itemsA.add(showImage);
	                ListHolderN.itemsB.add(filterName);
	                ListHolderN.itemsC.add(filterZip);
	                ListHolderN.itemsD.add(videoLink);
	                ListHolderN.itemsE.add(photoNumber);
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
	        // Failures in the owner's setup are swallowed, so they do not propagate out of
	        // onPostExecute.
	        owner.setupFriendshipList();
	    }
	    catch (Exception e) {}
	}
}
