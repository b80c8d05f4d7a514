/*
 * Screen that lets the user frame an image at the app's target size and returns the saved result
 * to its caller. onCreate reads the image URI from the mUrl extra, decodes it, sizes the crop
 * frame and wires the listener classes, which read and write this class's fields directly.
 * updateCropMode switches between a manual crop view and a full view that shows the image next to
 * a blurred copy whose strength the seek bar sets. Saving renders the chosen view at the target
 * size, writes a PNG and finishes with its path under cropUrl.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.photocorp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.Video.Status.Master.Photo.Video.Status.Maker.R;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.Main_Globasl_calss;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.activity.Activity_create;
import com.naver.android.helloyako.imagecrop.view.ImageCropView;

public class Crp_acticys extends Activity {

	/**
	 * Target size and output file name; built only after the URI is known.
	 */
	public CropParams cropParams;
	private ImageView backButton;
	private TextView fullCropButton;
	private TextView manualCropButton;
	ImageView saveButton;
	ImageCropView cropView;
	private ImageView fullImageView;
	ImageView fullPreview;
	private RelativeLayout fullContainer;
	FrameLayout cropContainer;
	SeekBar zoomSeekBar;
	/**
	 * True for manual crop, false for full view. Saving reads it to pick which view to render, so
	 * it must be set before updateCropMode.
	 */
	public boolean isCropMode = true;
	/**
	 * sourceBitmap feeds every blurred preview; croppedBitmap holds the last saved image.
	 */
	public Bitmap croppedBitmap, sourceBitmap;
	ProgressBar progressBar;
	Main_Globasl_calss mainApp;
	private Uri sourceUri;
	private String sourcePath;



	@SuppressLint("NewApi")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xmlact_cropping);

		fullCropButton = findViewById(R.id.fullbitms);
		manualCropButton = findViewById(R.id.mancroppings);
		backButton = findViewById(R.id.acotyvbacks);
		cropView = findViewById(R.id.imverwicrpos);
		saveButton = findViewById(R.id.savungbutosn);
		progressBar = findViewById(R.id.progressbarview);
		fullImageView = findViewById(R.id.textvimgivfulsllview);
		fullPreview = findViewById(R.id.fullviewimgive);
		cropContainer = findViewById(R.id.bulrealtivies);
		fullContainer = findViewById(R.id.fulraltivews);
		zoomSeekBar = findViewById(R.id.seekabarviewfullcscren);

		mainApp = Main_Globasl_calss.getInstance();

		sourceUri = getIntent().getParcelableExtra("mUrl");
		// With no image to crop, the screen closes and its caller gets a canceled result.
		if (sourceUri == null) {
			finish();
			return;
		}

		// The file name depends on Activity_create.selectedIndex, so index 3 gives image3.png and
		// each index gets its own name.
		cropParams = new CropParams(mainApp.getTargetHeight(), "image"+Activity_create.selectedIndex+".png", mainApp.getTargetWidth());
		sourcePath = sourceUri.toString();

		// decodeFile reads the URI's string as a file path. If it cannot decode it, sourceBitmap
		// is null and no blurred preview is shown.
		sourceBitmap = BitmapFactory.decodeFile(sourcePath, new BitmapFactory.Options());
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) cropContainer.getLayoutParams();

		int displayWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
		int displayHeight = Resources.getSystem().getDisplayMetrics().heightPixels;

		// Fit the crop frame to the screen while keeping the target aspect ratio
		if (displayWidth < displayHeight) {
			// Example: a 1080x1920 portrait screen and a 720x1280 target give a 1080x1920 frame.
			// Integer division drops any fraction, and a zero target width or height throws
			// ArithmeticException.
			layoutParams.width = displayWidth;
			layoutParams.height = ( (displayWidth * cropParams.getHeight()) / cropParams.getWidth() );
		}
		else {
			// Landscape: the height fills the screen and the width follows the ratio, e.g. a
			// 1920x1080 screen with a 720x1280 target gives 607x1080.
			layoutParams.width =  ( (displayHeight * cropParams.getWidth()) / cropParams.getHeight() );
			layoutParams.height = displayHeight;
		}

		new StringBuilder("Width : ")
				.append(displayWidth)
				.append("\tHeight : ")
				.append(displayHeight);

		new StringBuilder("Width : ")
				.append(cropParams.getWidth())
				.append("\tHeight : ")
				.append(cropParams.getHeight())
				.append("\nF_Width : ")
				.append(layoutParams.width)
				.append("\tF_Height : ")
				.append(layoutParams.height);

		cropContainer.setLayoutParams(layoutParams);

		// Starts in manual crop mode, since isCropMode begins true.
		updateCropMode(isCropMode);

		manualCropButton.setOnClickListener(new FullHideClickListener(this));

		fullCropButton.setOnClickListener(new FullShowClickListener(this));

		saveButton.setOnClickListener(new SaveClickListener(this));
		backButton.setOnClickListener(new BackClickListener(this));

		// SeekBar.setMin exists from API 26. On older versions the minimum stays 0, which
		// ZoomSeekListener maps to 1.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
			zoomSeekBar.setMin(1);
		}

		// 25 matches the largest radius BlurLoader allows; progress 10 is the starting mark.
		zoomSeekBar.setMax(25);
		zoomSeekBar.setProgress(10);

		zoomSeekBar.setOnSeekBarChangeListener(new ZoomSeekListener(this));
	}

	public void updateCropMode(boolean cropType) {
		// Both buttons are reset first so that only the active mode's button ends up highlighted.
		fullCropButton.setBackgroundResource(R.drawable.back_bgs);
		manualCropButton.setBackgroundResource(R.drawable.back_bgs);

		if (cropType){
			manualCropButton.setBackgroundResource(R.drawable.cae_full_dilogs);

			cropView.setVisibility(View.VISIBLE);
			fullContainer.setVisibility(View.GONE);

			// Reloads the image into the crop view each time this mode is entered.
			cropView.setImageFilePath(sourcePath);
			cropView.a(cropParams.getWidth(), cropParams.getHeight());
		}
		else {
			fullCropButton.setBackgroundResource(R.drawable.cae_full_dilogs);

			cropView.setVisibility(View.GONE);
			fullContainer.setVisibility(View.VISIBLE);
			// The bar is reset to 10 while the first preview uses radius 5. A new radius applies
			// only after the user releases the bar.
			zoomSeekBar.setProgress(10);

			BlurLoader.create(getApplicationContext())
					.setSource(sourceBitmap)
					.setRadius(5)
					.setForceAsync(true)
					.loadInto(fullPreview);

			// Loads the unblurred image from the same URI into the full view.
			fullImageView.setImageURI(sourceUri);
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Reports a canceled result with no extra.
		finishWithCropUrl(null, true);
	}

	/**
	 * flag true gives RESULT_CANCELED (0) with no extra. false gives RESULT_OK (-1) with str under
	 * cropUrl, which the caller reads back.
	 */
	public void finishWithCropUrl(String str, boolean flag) {
		Intent intent = new Intent();

		int result = -1;

		if (flag){
			result = 0;
		}
		else {
			intent.putExtra("cropUrl", str);
		}

		setResult(result, intent);
		finish();
	}

	/**
	 * Performs the same steps as SaveClickListener.onClick.
	 */
	public void savecrops(View view) {
		saveButton.setVisibility(View.GONE);
		progressBar.setVisibility(View.VISIBLE);

		// Manual mode takes the cropped region; full mode captures cropContainer as drawn on
		// screen. Either one is resampled with filtering to the app's target width and height.
		croppedBitmap = Bitmap.createScaledBitmap(
				isCropMode ? cropView.getCroppedImage()
						: ImageCropUtils.captureView(cropContainer),
				mainApp.getTargetWidth(),
				mainApp.getTargetHeight(),
				true);

		finishWithCropUrl(
				ImageCropUtils.saveBitmap(cropParams.getFileName(), croppedBitmap),
				false);
	}

	/**
	 * These two methods do the same as FullHideClickListener and FullShowClickListener.
	 */
	public void cropphtoos(View view) {
		zoomSeekBar.setVisibility(View.GONE);

		isCropMode = true;
		updateCropMode(isCropMode);
	}

	public void fullcropphotos(View view) {
		zoomSeekBar.setVisibility(View.VISIBLE);

		isCropMode = false;
		updateCropMode(isCropMode);
	}

}
