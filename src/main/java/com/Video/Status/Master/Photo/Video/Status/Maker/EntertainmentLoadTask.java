package com.Video.Status.Master.Photo.Video.Status.Maker;

import android.os.AsyncTask;

import com.Video.Status.Master.Photo.Video.Status.Maker.app.Main_Globasl_calss;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.adapter.SelectedPhotoAdapter;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.activity.Activity_cateogorys;
import com.Video.Status.Master.Photo.Video.Status.Maker.data.EntertainmentItems;
import com.Video.Status.Master.Photo.Video.Status.Maker.data.JsonParser;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads entertintmaent.json into EntertainmentItems, then calls the owner's setupLyricalList.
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

	/**
	 * Runs off the UI thread; the static lists are written here, before onPostExecute runs.
	 */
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
	        JSONObject jsonObject = new JsonParser().fetchJson(Activity_cateogorys.decryptString(Main_Globasl_calss.cipherTextB) + SelectedPhotoAdapter.videoStatus + "/entertintmaent.json");
	        // Replacement happens before the null check, so a null fetch yields empty lists.
	        EntertainmentItems.showImages = new ArrayList<String>();
	        EntertainmentItems.filterNames = new ArrayList<String>();
	        EntertainmentItems.filterZips = new ArrayList<String>();
	        EntertainmentItems.videoLinks = new ArrayList<String>();
	        EntertainmentItems.photoNumbers = new ArrayList<String>();
	        if (jsonObject != null)
	        {
	            applications = jsonObject.getJSONArray("Applications");
	            for (int i = 0; i < applications.length(); i++)
	            {
	                JSONObject e = applications.getJSONObject(i);
	                // The five adds keep lists aligned by index; a missing key stops the loop
	                // after only some lists took the entry.
	                EntertainmentItems.showImages.add(e.getString("Show_Image"));
	                EntertainmentItems.filterNames.add(e.getString("Filter_Name"));
	                EntertainmentItems.filterZips.add(e.getString("Filter_Zip"));
	                EntertainmentItems.videoLinks.add(e.getString("VideoLink"));
	                EntertainmentItems.photoNumbers.add(e.getString("PhotoNumber"));
	            }
	        }
	    }
	    catch (JSONException e)
	    {
	        e.printStackTrace();
	    }
		// Always null; notifyLoaded ignores its argument.
		return null;
	}

	protected void notifyLoaded(String result)
	{
	    // Owner exceptions are discarded silently.
	    try
	    {
	        owner.setupLyricalList();
	    }
	    catch (Exception e) {}
	}
}
