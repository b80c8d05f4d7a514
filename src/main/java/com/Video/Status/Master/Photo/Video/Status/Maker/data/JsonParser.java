/*
 * Fetches a URL over HttpURLConnection and parses the body as a JSON object. Results go into
 * static fields shared by every instance, so each call overwrites responseText and parsedJson for
 * all callers.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.data;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonParser {
	  final String sourceTag="JsonParser.java";
	  final String errorTag="JsonParser.java";
	
	static InputStream cachedStream = null;
	static JSONObject cachedJson = null;
	static JSONObject parsedJson = null;
	
	static String cachedText = "";
	static String responseText = "";
	
	public static String lookupKeyI = "i";
	public static String lookupKeyL = "l";

	// constructor
	public JsonParser() {

	}

	/**
	 * Lines are appended with no separators. Any network error, including an HTTP error status
	 * that makes getInputStream throw, is printed and leaves the text empty or partial, which then
	 * fails to parse and yields null.
	 */
	public JSONObject fetchJson(final String url)  {
		StringBuilder builder = new StringBuilder();
		HttpURLConnection connection = null;
		try {
		        URL urlObj = new URL(url);
		        connection = (HttpURLConnection) urlObj
						.openConnection();
		    
		    BufferedInputStream readingStream=new BufferedInputStream(connection.getInputStream());
		    
		   
		   
					BufferedReader reader = new BufferedReader(
							(new InputStreamReader(
									readingStream)));

					String line = "";
					while ((line = reader.readLine()) != null) {
						builder.append(line);
					}

				
		} catch (Exception e) {
			
			e.printStackTrace();
			
		} 
		
		finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
		

		responseText = builder.toString();

		

				try {
					parsedJson = new JSONObject(responseText);

				} catch (JSONException e) {
					Log.e("JsonParser.java","Error parsing data " + e.toString());
					// Without this, a failed fetch would return the previous call's result.
					parsedJson = null;

				}

				
			
		
		return parsedJson;

	}

	

}
