/*
 * Keeps app-wide state in one Application object that onCreate publishes through the static
 * instance and appContext fields, so getInstance and refresh only work after Android has created
 * the application. At start it builds a gallery index of MediaStore images grouped by bucket id,
 * but only when no permission is still needed. It then starts an ffmpeg load whose callbacks are
 * all ignored. Callers then share the photo selection, where addImageData and removeSelectedMedia
 * keep each ImageData's imageCount in step with how often it is selected, as well as music, paths
 * and output size. Static helpers log memory, check connectivity and decrypt Base64 DES text.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.app;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Debug;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;

import com.Video.Status.Master.Photo.Video.Status.Maker.app.activity.Activity_preivso;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.model.ImageData;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.model.MediaFile;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.util.PermissionHelper;
import com.Video.Status.Master.Photo.Video.Status.Maker.libffmpeg.FfmpegLoader;
import com.Video.Status.Master.Photo.Video.Status.Maker.libffmpeg.errors.FfmpegLoadException;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class Main_Globasl_calss extends Application {

	public static String storeUrl = "market://search?q=pub:Example+Developer";

	public static String shareMessage = "Download this Video Status Master to Create your own Photo Video Status Maker with video classic animations...";
	public static String cipherTextC = "QdNmjvoWhQ97o0TWIGKRdthkuAD65pZa0YE4oWNkwrR6S2MZF+Og4/QW3k4q23MBlu4Wz6a9UjwCP3MzQyFogd3K1D2GNyaD";
	public static String cipherTextB = "pwthJNc9Gch4tDOSPzKXQZceze05Eq+FYgxEc4yVZCSzTEqx4y6er4iDfiGM1jqLl/0p/OjkgyIi2eJB4QZd/w==";
	public static String cipherTextD = "QdNmjvoWhQ97o0TWIGKRdthkuAD65pZa0YE4oWNkwrR6S2MZF+Og4/QW3k4q23MBlu4Wz6a9UjzMYw8gIhn92A==";
	public static String pathPrefix = "";

	public boolean ready = false;

	private Boolean enabled = false;
	private static Context appContext;
	private static Main_Globasl_calss instance;
	private MediaFile selectedMusic;
	public ArrayList pendingItems = new ArrayList();
	public int maxSelectable = Integer.MAX_VALUE;
	private int mode = 1;
	/**
	 * The default output size of 540 by 960 is a 9:16 portrait frame (540 / 960 = 0.5625).
	 */
	private int targetWidth = 540;
	private int targetHeight = 960;
	private String currentPath = "";
	private String folderName = "";
	private String tempPath = "";
	private String fileName = "";
	float defaultSpacingX = 8;
	float defaultSpacingY = 8;
		private float zoomScale = 2.0f;

	private String selectedBucket = "";
	/**
	 * Bucket ids in first-seen order; since rows arrive newest first, a bucket's place follows its
	 * newest image.
	 */
	private ArrayList bucketIds;
	/**
	 * Maps a bucket id to its list of ImageData, newest first; it is null until loadGalleryImages
	 * runs, and briefly during resetState.
	 */
	public HashMap bucketMap;

	public static int maxVideoWidth = 720;
	public static int maxVideoHeight = 480;

	private final ArrayList selectedMedia = new ArrayList();

	public static Main_Globasl_calss getInstance() {

		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();

		Main_Globasl_calss.appContext = getApplicationContext();
		instance = this;
		initialize();

	}

	/**
	 * Gallery loading is skipped while PermissionHelper still reports a needed permission, which
	 * leaves bucketMap null until loadGalleryImages is called again. An ffmpeg load failure is
	 * swallowed so that startup continues.
	 */
	private void initialize() {
		PermissionHelper permissionHelper = new PermissionHelper(this);
		if (!permissionHelper.needsPermission()) {
			loadGalleryImages();
		}
		try {
			initFfmpeg();
		} catch (FfmpegLoadException e) {
		}
	}

	/**
	 * Keeps the application context for code that is handed no other.
	 */
	public static void init(Context context) {
		appContext = context;
	}

	/**
	 * Drops the photo selection of an earlier template.
	 */
	public static void refresh() {
		// instance is only set in onCreate, so calling this before then throws
		// NullPointerException.
		instance.getSelectedMedia().clear();
	}

	public String getCurrentPath() {
		return currentPath;
	}

	public void setCurrentPath(String currentPath) {
		this.currentPath = currentPath;
	}

	public int getMode() {
		return mode;
	}

	public void setMode(int mode) {
		this.mode = mode;
	}

	public int getTargetWidth() {
		return targetWidth;
	}

	public void setTargetWidth(int targetWidth) {
		this.targetWidth = targetWidth;
	}

	public int getTargetHeight() {
		return targetHeight;
	}

	public void setTargetHeight(int targetHeight) {
		this.targetHeight = targetHeight;
	}

	public String getFolderName() {
		return folderName;
	}

	public void setFolderName(String folderName) {
		this.folderName = folderName;
	}

	public String getTempPath() {
		return tempPath;
	}

	public void setTempPath(String tempPath) {
		this.tempPath = tempPath;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public Boolean getEnabled() {
		return enabled;
	}

	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}

	public void setSelectedMusic(MediaFile selectedMusic) {
		// Each new track resets ready to false.
		ready = false;
		this.selectedMusic = selectedMusic;
	}

	public MediaFile getSelectedMusic() {

		return this.selectedMusic;
	}

	public void setSelectedBucket(String path) {
		this.selectedBucket = path;
	}

	public String getSelectedBucket() {

		return this.selectedBucket;
	}

	public HashMap getBucketMap() {

		return bucketMap;
	}

	/**
	 * Returns the stored list itself, so changes to it alter the index. An unknown id gets a fresh
	 * empty list that is not stored. bucketMap must already be loaded.
	 */
	public ArrayList getBucketItems(String bucketId) {

		HashMap imageDataMap = getBucketMap();
		ArrayList list = (ArrayList) imageDataMap.get(bucketId);

		if (list == null) {
			list = new ArrayList();
		}
		return list;
	}

	/**
	 * Returns the live list; clearing it directly skips the imageCount decrements that
	 * removeSelectedMedia performs.
	 */
	public ArrayList getSelectedMedia() {

		return selectedMedia;
	}

	/**
	 * The same ImageData may be added more than once, and imageCount counts its occurrences: two
	 * adds give 2, and one later removal gives 1.
	 */
	public void addImageData(ImageData image) {
		this.selectedMedia.add(image);
		image.imageCount += 1;
	}

	/**
	 * An index at or past the end is ignored instead of throwing; a removed image has its count
	 * lowered by one.
	 */
	public void removeSelectedMedia(int index) {
		if (index < this.selectedMedia.size()) {
			ImageData image = (ImageData) this.selectedMedia.remove(index);
			image.imageCount -= 1;
		}
	}

	/**
	 * Rebuilds the index from scratch, ordered by DATE_TAKEN with the newest first. The selected
	 * bucket becomes the id of the very first row, even when that row is a .gif that is then left
	 * out. Only paths ending in lowercase ".gif" are skipped, so ".GIF" files are kept.
	 */
	public void loadGalleryImages() {
		this.bucketIds = new ArrayList();
		this.bucketMap = new HashMap();
		String[] imageProjection = { MediaStore.Images.Media.DATA,
				MediaStore.Images.Media._ID,
				MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
				MediaStore.Images.Media.BUCKET_ID,
				MediaStore.Images.Media.DATE_TAKEN, };
		String mSortOrder = MediaStore.Images.Media.DATE_TAKEN + " DESC";
		Cursor cur = getContentResolver().query(
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageProjection,
				null, null, mSortOrder);
		if (cur.moveToFirst()) {
			int bucketCol = cur
					.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
			int bucketIdCol = cur
					.getColumnIndex(MediaStore.Images.Media.BUCKET_ID);
			setSelectedBucket(cur.getString(bucketIdCol));
			do {
				ImageData image = new ImageData();
				image.imagePath = cur.getString(cur
						.getColumnIndex(MediaStore.Images.Media.DATA));
				if (!image.imagePath.endsWith(".gif")) {
					String bucket = cur.getString(bucketCol);
					String bucketId = cur.getString(bucketIdCol);
					if (!this.bucketIds.contains(bucketId)) {
						this.bucketIds.add(bucketId);
					}
					ArrayList bucketList = (ArrayList) this.bucketMap
							.get(bucketId);
					if (bucketList == null) {
						bucketList = new ArrayList();
					}
					image.folderName = bucket;
					bucketList.add(image);
					// Putting back an existing list changes nothing; for a new bucket this is the
					// step that stores it.
					this.bucketMap.put(bucketId, bucketList);
				}
			} while (cur.moveToNext());
		}
		cur.close();
	}

	private void initFfmpeg() throws FfmpegLoadException {
		FfmpegLoader ffmpegLoader = FfmpegLoader.getInstance(this);
		ffmpegLoader.load(new FfmpegNoOpListener(this));
	}

	/**
	 * Clears pending items and the selection, drops the index so it can be collected and hints a
	 * garbage collection. It then rebuilds the index from MediaStore, which yields new ImageData
	 * objects.
	 */
	public void resetState() {
		this.pendingItems.clear();
		bucketMap = null;
		getSelectedMedia().clear();
		System.gc();
		loadGalleryImages();
	}

	/**
	 * Estimates the bytes left as the max heap, minus the heap in use (total - free), minus the
	 * native allocation. Example: max 256 MB, total 64 MB, free 16 MB and native 40 MB give 256 -
	 * 48 - 40 = 168 MB.
	 */
	public static double getFreeMemory() {
		// This will return the available memory
		return Double.valueOf(Runtime.getRuntime().maxMemory())
				- (Double.valueOf(Runtime.getRuntime().totalMemory()) - Double
						.valueOf(Runtime.getRuntime().freeMemory()))
				- Double.valueOf(android.os.Debug.getNativeHeapAllocatedSize());
	}

	/**
	 * Logs the estimate in megabytes: 176160768 bytes / 1048576 gives 168.
	 */
	public static void logFreeMemory(Context c) {
		String LOG_TAG = "TAG";
		Log.e(LOG_TAG, "free memory own method = " + getFreeMemory()
				/ (1024 * 1024));
	}

	/**
	 * Native heap figures are divided as doubles and keep two decimals. The Java heap figures use
	 * long division before conversion, so they come out as whole megabytes: 100000000 / 1048576 =
	 * 95 shows as 95.00.
	 */
	public static void logMemoryUsage() {

		double nativeUsed = Double.valueOf(Debug.getNativeHeapAllocatedSize())
				/ Double.valueOf((1048576));
		double nativeMax = Double.valueOf(Debug.getNativeHeapSize())
				/ (1048576);
		double nativeFree = Double.valueOf(Debug.getNativeHeapFreeSize())
				/ (1048576);

		DecimalFormat df = new DecimalFormat();
		df.setMaximumFractionDigits(2);
		df.setMinimumFractionDigits(2);

		Log.d("tag", "debug. =================================");
		Log.d("tag", "debug.heap native: allocated " + df.format(nativeUsed)
				+ "MB of " + df.format(nativeMax) + "MB ("
				+ df.format(nativeFree) + "MB free)");
		Log.d("tag",
				"debug.memory: allocated: "
						+ df.format(Double.valueOf((Runtime.getRuntime()
								.totalMemory() / 1048576)))
						+ "MB of "
						+ df.format(Double.valueOf((Runtime.getRuntime()
								.maxMemory() / 1048576)))
						+ "MB ("
						+ df.format(Double.valueOf(Runtime.getRuntime()
								.freeMemory() / 1048576)) + "MB free)");

	}

	/**
	 * True only when an active network exists and is connected or connecting; no active network
	 * gives false.
	 */
	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager connectivityManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
		return networkInfo != null && networkInfo.isConnectedOrConnecting();

	}

	/**
	 * Builds a DES key from the UTF-8 bytes of Activity_preivso.encryptionKey, of which DESKeySpec
	 * uses the first 8. It then Base64-decodes the input, decrypts it and turns the bytes into a
	 * String with the platform default charset. Any caught error, such as a key shorter than 8
	 * bytes, returns the input unchanged, so callers cannot tell a failure from plaintext.
	 * Malformed Base64 makes Base64.decode throw IllegalArgumentException, which is not caught
	 * here.
	 */
	public static String decryptString(String encryptedString) {
		String decryptedString = encryptedString;
		try {
			DESKeySpec keySpec = new DESKeySpec(
					Activity_preivso.encryptionKey.getBytes("UTF8"));
			SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
			SecretKey key = keyFactory.generateSecret(keySpec);

			byte[] encrypedPwdBytes = Base64.decode(encryptedString,
					Base64.DEFAULT);

			Cipher cipher = Cipher.getInstance("DES");
			cipher.init(Cipher.DECRYPT_MODE, key);
			byte[] decrypedValueBytes = (cipher.doFinal(encrypedPwdBytes));

			decryptedString = new String(decrypedValueBytes);

		} catch (InvalidKeyException e) {

			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {

			e.printStackTrace();
		} catch (InvalidKeySpecException e) {

			e.printStackTrace();
		} catch (NoSuchAlgorithmException e) {

			e.printStackTrace();
		} catch (BadPaddingException e) {

			e.printStackTrace();
		} catch (NoSuchPaddingException e) {

			e.printStackTrace();
		} catch (IllegalBlockSizeException e) {

			e.printStackTrace();
		}

		return decryptedString;
	}

}
