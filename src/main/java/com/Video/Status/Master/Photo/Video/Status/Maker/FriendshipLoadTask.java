package com.Video.Status.Master.Photo.Video.Status.Maker;

import android.os.AsyncTask;

import com.Video.Status.Master.Photo.Video.Status.Maker.app.Main_Globasl_calss;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.adapter.SelectedPhotoAdapter;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.activity.Activity_cateogorys;
import com.Video.Status.Master.Photo.Video.Status.Maker.data.FriendshipItems;
import com.Video.Status.Master.Photo.Video.Status.Maker.data.JsonParser;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads friendship.json into the FriendshipItems lists, then calls the owner's setupMagicList on
 * the UI thread.
 */
public class FriendshipLoadTask extends AsyncTask<String, Integer, String>
{
	final Birhtday_private owner;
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
	        JSONObject jsonObject = new JsonParser().fetchJson(Activity_cateogorys.decryptString(Main_Globasl_calss.cipherTextB) + SelectedPhotoAdapter.videoStatus + "/friendship.json");
	        FriendshipItems.showImages = new ArrayList<String>();
	        FriendshipItems.filterNames = new ArrayList<String>();
	        FriendshipItems.filterZips = new ArrayList<String>();
	        FriendshipItems.videoLinks = new ArrayList<String>();
	        FriendshipItems.photoNumbers = new ArrayList<String>();
	        // Lists are already reset here, so a null result still ends with empty lists.
	        if (jsonObject != null)
	        {
	            // A missing "Applications" key throws JSONException, caught below, leaving the
	            // lists empty.
	            applications = jsonObject.getJSONArray("Applications");
	            for (int i = 0; i < applications.length(); i++)
	            {
	                JSONObject e = applications.getJSONObject(i);
	                // Entry i fills index i of every list; a missing key leaves the lists filled
	                // before it one item longer.
	                FriendshipItems.showImages.add(e.getString("Show_Image"));
	                FriendshipItems.filterNames.add(e.getString("Filter_Name"));
	                FriendshipItems.filterZips.add(e.getString("Filter_Zip"));
	                FriendshipItems.videoLinks.add(e.getString("VideoLink"));
	                FriendshipItems.photoNumbers.add(e.getString("PhotoNumber"));
	            }
	        }
	    }
	    catch (JSONException e)
	    {
	        e.printStackTrace();
	    }
		// Always null; onPostExecute receives nothing useful.
		return null;
	}

	protected void notifyLoaded(String result)
	{
	    try
	    {
	        owner.setupMagicList();
	    }
	    catch (Exception e) {}
	}
}
