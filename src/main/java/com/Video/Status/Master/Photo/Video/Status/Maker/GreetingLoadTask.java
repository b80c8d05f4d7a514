/*
 * Fetches greeting.json for a Birhtday_private screen and turns its Applications array into the
 * five parallel static lists of ListHolderM. doInBackground delegates to loadItems off the UI
 * thread. onPostExecute delegates to notifyLoaded, which calls the owner's setupGreetingList on
 * the UI thread. That callback is the point where the background phase has finished replacing and
 * filling the lists.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker;

import android.os.AsyncTask;

import com.Video.Status.Master.Photo.Video.Status.Maker.app.Main_Globasl_calss;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.adapter.SelectedPhotoAdapter;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.activity.Activity_cateogorys;
import com.Video.Status.Master.Photo.Video.Status.Maker.data.ListHolderM;
import com.Video.Status.Master.Photo.Video.Status.Maker.data.JsonParser;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GreetingLoadTask extends AsyncTask<String, Integer, String>
{
	final Birhtday_private owner;
	JSONArray applications = null;

	public GreetingLoadTask(Birhtday_private owner)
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
	        // The URL string is Activity_cateogorys.decryptString(Main_Globasl_calss.cipherTextB)
	        // plus SelectedPhotoAdapter.videoStatus plus the file name; the fetch runs before the
	        // lists are reset.
	        JSONObject jsonObject = new JsonParser().fetchJson(Activity_cateogorys.decryptString(Main_Globasl_calss.cipherTextB) + SelectedPhotoAdapter.videoStatus + "/greeting.json");
	        ListHolderM.itemsA = new ArrayList<String>();
	        ListHolderM.itemsB = new ArrayList<String>();
	        ListHolderM.itemsC = new ArrayList<String>();
	        ListHolderM.itemsD = new ArrayList<String>();
	        ListHolderM.itemsE = new ArrayList<String>();
	        // A null result skips parsing, so the owner is still called and finds five empty
	        // lists.
	        if (jsonObject != null)
	        {
	            applications = jsonObject.getJSONArray("Applications");
	            // An empty Applications array also yields five empty lists; each complete entry
	            // adds one item to every list.
	            for (int i = 0; i < applications.length(); i++)
	            {
	                JSONObject e = applications.getJSONObject(i);
	                // The five lists stay parallel by index. All five are read before any list
	                // grows, so an element that lacks a key adds to none.
	                String showImage = e.getString("Show_Image");
	                String filterName = e.getString("Filter_Name");
	                String filterZip = e.getString("Filter_Zip");
	                String videoLink = e.getString("VideoLink");
	                String photoNumber = e.getString("PhotoNumber");
	                ListHolderM.itemsA.add(showImage);
	                ListHolderM.itemsB.add(filterName);
	                ListHolderM.itemsC.add(filterZip);
	                ListHolderM.itemsD.add(videoLink);
	                ListHolderM.itemsE.add(photoNumber);
	            }
	        }
	    }
	    catch (JSONException e)
	    {
	        e.printStackTrace();
	    }
		// Always null; results travel through the static ListHolderM lists.
		return null;
	}

	protected void notifyLoaded(String result)
	{
	    try
	    {
	        // Exceptions from the owner's setup are caught and discarded.
	        owner.setupGreetingList();
	    }
	    catch (Exception e) {}
	}
}
