/*
 * Reads a whole text file with the default charset into one String, joining lines with no
 * separators, so "a\nb" becomes "ab". Any failure, such as a missing file, is logged and gives an
 * empty string.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.data;

import android.util.Log;

import com.Video.Status.Master.Photo.Video.Status.Maker.libffmpeg.StreamUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;

public class FileTextReader {

	

	public static String readFile(String path) {
		String jsonString = "";
		FileInputStream stream = null;
		try {
			File file = new File(path);
			stream = new FileInputStream(file);
			BufferedReader reader = new BufferedReader(
					new InputStreamReader(stream));
			StringBuilder builder = new StringBuilder();

			String line;

			while ((line = reader.readLine()) != null) {

				builder.append(line);

			}

			stream.close();
			jsonString = builder.toString();
			
		
		} catch (Throwable  t) {


			Log.e("FileException>>>>", android.util.Log.getStackTraceString(t));

		} finally {
			// Closes the stream when an error skipped the close above.
			StreamUtil.closeQuietly(stream);
		}

		return jsonString;
	}
	
}
