/*
 * Holds the app's storage layout as static File fields rooted in external storage, plus helpers
 * for the ffmpeg binary and for media files. Loading the class creates the temp and temp-video
 * folders. copyAsset writes an asset into the app's private files directory, where getFfmpegPath
 * and buildCommand expect a file named ffmpeg, and sha1OfFile can hash it. deleteRecursive removes
 * a tree and adds each deleted entry's length to the shared deletedSize counter, which keeps
 * growing across calls. Other helpers format durations, make cache and files subfolders, and ask
 * the media scanner to index a file.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.libffmpeg;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Formatter;
import java.util.Map;

@SuppressLint("DefaultLocale")
public class FolderPaths {
	private static String APP_FOLDER_NAME = "Video Status Master Photo Video Status Maker";
	/**
	 * Resolved once at class load; appDir and the folders below it are built from this value then,
	 * so reassigning externalRoot later does not move them.
	 */
	public static File externalRoot = new File(Environment.getExternalStorageDirectory().getAbsolutePath());
	public static File appDir = new File(externalRoot, APP_FOLDER_NAME);
	public static File cropDir = new File(appDir, ".Crop");
	public static File testDir = new File(appDir, "test");
	public static final File tempDir = new File(appDir, ".temp");
	public static final File tempZipDir = new File(appDir, ".tempZIP");

	public static String magicEffectFolder = "MagicEffect";
	public static String loveFolder = "Love";
	public static String lyricsFolder = "Lyrics";
	public static String magicFolder = "Magic";
	public static String creativeFolder = "Creative";
	public static String birthdayFolder = "Birthday";
	public static String friendshipFolder = "Friendship";
	public static String festivalFolder = "Festival";

	/**
	 * The folder-name strings above are read only when these finals are built at class load, so
	 * changing those strings later does not change these paths.
	 */
	public static final File magicEffectDir = new File(tempZipDir, magicEffectFolder);
	public static final File loveDir = new File(tempZipDir, loveFolder);
	public static final File lyricsDir = new File(tempZipDir, lyricsFolder);
	public static final File magicDir = new File(tempZipDir, magicFolder);
	public static final File creativeDir = new File(tempZipDir, creativeFolder);
	public static final File birthdayDir = new File(tempZipDir, birthdayFolder);
	public static final File friendshipDir = new File(tempZipDir, friendshipFolder);
	public static final File festivalDir = new File(tempZipDir, festivalFolder);
	public static final File thumbnailFolder = new File(tempZipDir, "Funny");
	public static final File videoCategoryFolder = new File(tempZipDir, "Entertainment");
	// In appDir, which the templates screen makes: its adapter makes only this last level.
	public static final File activityCategoryFolder = new File(appDir, ".Category");

	/** Index into the selected media that a status tap clears; file name that it sets. */
	public static int categoryMedia = 0;
	public static int effectMedia = 0;
	public static int filterMedia = 0;
	public static int transitionMedia = 0;
	public static int activityCategoryMedia = 0;
	public static int birthdayCategoryMedia = 0;
	public static int videoMedia = 0;
	public static String categoryFileName = "category";
	public static String stickerFileName = "sticker";

	public static final File statusVideoDir = new File(appDir, "StatusVideoMaker");
	public static final File tempAudioDir = new File(appDir, ".temp_audio");
	public static final File tempVideoDir = new File(tempDir, ".temp_vid");

	public static final File framePngFile = new File(appDir, ".frame.png");


	public static String thumbnailPath = ".MyGalaryLock/.thumbnail/";
	/**
	 * Running byte total that deleteRecursive only adds to.
	 */
	public static long deletedSize = 0;

	static {
		// Runs once at class load; mkdirs also creates any missing parents such as appDir, and its
		// result is not checked.
		if (!tempDir.exists()){
			tempDir.mkdirs();
		}

		if (!tempVideoDir.exists()){
			tempVideoDir.mkdirs();
		}
	}


	/**
	 * Deletes depth first, because File.delete fails on a non-empty directory, so children go
	 * before their parent. Returns whether this top entry was deleted; a null or missing file
	 * returns false. Each entry's File.length is added before its delete is tried, and that value
	 * is unspecified for directories.
	 */
	public static boolean deleteRecursive(File file){
		boolean deleted = false;
		if (file != null) {
			if (file.exists()) {
				if (file.isDirectory()) {
					File[] files = file.listFiles();
					// listFiles returns null on an I/O error; the loop is then skipped and only
					// the directory delete is tried.
					if (files != null && files.length>0){
						for (File file1: files) {
							// The call adds the child's size itself, before deleting it.
							deleteRecursive(file1);
						}
					}
					deletedSize += file.length();
					deleted = file.delete();
				} else {
					deletedSize += file.length();
					deleted = file.delete();
				}
			}
		}
		return  deleted;
	}

	public static File downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);

	/**
	 * Times under one second show as 00:00; otherwise milliseconds are truncated to whole seconds,
	 * e.g. 3,725,000 ms is 3725 s, which is 1 h, 2 min, 5 s and gives 01:02:05, while 125,000 ms
	 * gives 02:05 with hours left out.
	 */
	@SuppressLint("DefaultLocale")
	public static String formatDuration(long durationMs) {
		String duration;
		if (durationMs < 1000) {
			duration = String.format("%02d:%02d", 0, 0);
		} else {
			long duration1 = durationMs / 1000;
			long hours = duration1 / 3600, minutes = (duration1 - hours * 3600) / 60, seconds = duration1 - (hours * 3600 + minutes * 60);
			minutes = duration1 % 3600 / 60;
			if (hours == 0)
				duration = String.format("%02d:%02d", minutes, seconds);
			else
				duration = String.format("%02d:%02d:%02d", hours, minutes, seconds);
		}
		return duration;
	}




	/**
	 * Streams the asset in 4 KB chunks to outputName in the app's private files directory,
	 * replacing any file already there. Any IOException, including a missing asset, is logged and
	 * gives false; the finally closes both streams whether the copy succeeds or fails.
	 */
	static boolean copyAsset(Context context, String assetPath, String outputName) {
		File outDir = getFilesDirectory(context);

		OutputStream out = null;
		InputStream in = null;
		try {
			in = context.getAssets().open(assetPath);
			out = new FileOutputStream(new File(outDir, outputName));
			byte[] buffer = new byte[4096];
			int read;
			while (-1 != (read = in.read(buffer))) {
				out.write(buffer, 0, read);
			}
			return true;
		} catch (IOException e) {
			FfmpegLog.error("issue in coping binary from assets to data. ", e);
		} finally {
			StreamUtil.closeQuietly(out);
			StreamUtil.closeQuietly(in);
		}
		return false;
	}


	static File getFilesDirectory(Context context) {
		return context.getFilesDir();
	}



	/**
	 * Read once at class load; System.getenv gives null when the variable is not set.
	 */
	public static final String EXTERNAL_STORAGE_ENV = System.getenv("EXTERNAL_STORAGE");
	public static String secondaryStorageEnv = System.getenv("SECONDARY_STORAGE");
	public static String galleryImageFolder = "GalaryLock/Image/";
	public static String galleryVideoFolder = "GalaryLock/Video/";

	/**
	 * Same private files directory that copyAsset writes into, so copying an asset with outputName
	 * "ffmpeg" puts it at this path.
	 */
	public static String getFfmpegPath(Context context) {
		return new StringBuilder().append(getFilesDirectory(context).getAbsolutePath()).append(File.separator).append("ffmpeg").toString();
	}


	/**
	 * Prefixes the ffmpeg path with KEY=value pairs, each followed by a space, in the map's
	 * iteration order; e.g. {A=1} gives "A=1 " then the path. A null or empty map gives the bare
	 * path. Values are added as they are, without quoting.
	 */
	static String buildCommand(final Context context, final Map<String, String> environment) {
		String environmentCommand = "";
		if (environment != null) {
			for (final Map.Entry<String, String> entry : environment.entrySet()) {
				environmentCommand += entry.getKey() + "=" + entry.getValue() + " ";
			}
		}

		return new StringBuilder().append(environmentCommand).append(getFfmpegPath(context)).toString();
	}

	/**
	 * @param filename full path to open and compute SHA1 for
	 * @return SHA1 hash of file, or null if some IO exception occurred
	 */
	static String sha1OfFile(String filename) {
		InputStream in = null;
		try {
			in = new BufferedInputStream(new FileInputStream(filename));
			return sha1OfStream(in);
		} catch (IOException e) {
			return null;
		} finally {
			StreamUtil.closeQuietly(in);
		}
	}

	/**
	 * @param in open InputStream to hash; it is closed when done
	 * @return SHA1 hash of stream's contents, or null if some exception occurred
	 */
	static String sha1OfStream(InputStream in) {
		MessageDigest sha1;
		try {
			// Both failure paths below return null, and the finally closes the stream in every
			// case.
			sha1 = MessageDigest.getInstance("SHA1");

			byte[] buffer = new byte[4096];
			int read;
			while ((read = in.read(buffer)) != -1) {
				sha1.update(buffer, 0, read);
			}

			Formatter formatter = new Formatter();
			for (byte b : sha1.digest()) {
				// Each digest byte becomes two lowercase hex digits, and Formatter prints a
				// negative byte as its unsigned value, so 0xFF gives "ff" and the 20-byte SHA-1
				// gives 40 characters.
				formatter.format("%02x", b);
			}
			return formatter.toString();
		} catch (NoSuchAlgorithmException e) {
			return null;
		} catch (IOException e) {
			return null;
		} finally {
			StreamUtil.closeQuietly(in);
		}
	}

	/**
	 * Makes the app-named folder one level under the cache directory with mkdir and returns its
	 * path ending in a separator, so callers can append a file name directly.
	 */
	public static String getCacheFolderPath(Activity activity) {
		File folder = new File(activity.getCacheDir().getAbsolutePath()+File.separator+APP_FOLDER_NAME);
		if (!folder.exists()){
			folder.mkdir();
		}
		return folder.getAbsolutePath()+File.separator;
	}

	/**
	 * Same as getCacheFolderPath, but under the app's private files directory.
	 */
	public static String getFilesFolderPath(Activity activity) {
		File folder = new File(activity.getFilesDir().getAbsolutePath()+File.separator+APP_FOLDER_NAME);
		if (!folder.exists()){
			folder.mkdir();
		}
		return folder.getAbsolutePath()+File.separator;
	}

	public static void scanMedia(Activity activity, File file){
		Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
		Uri contentUri = Uri.fromFile(file);
		scanIntent.setData(contentUri);
		activity.sendBroadcast(scanIntent);
	}



}
