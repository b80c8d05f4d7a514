/*
 * Screen with one button that opens the crop screen for a result and shows the returned path in a
 * toast.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.photocorp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.Video.Status.Master.Photo.Video.Status.Maker.R;

public class Img_viws extends Activity {

	Button openButton;
	ImageView previewView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xmlact_imgvis);

		previewView = findViewById(R.id.onimgvies);

		openButton = findViewById(R.id.butonviwes);

		openButton.setOnClickListener(new OpenCropClickListener(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// 12 is the request code OpenCropClickListener uses. If the crop screen finishes without
		// setting a result, data is null and nothing is shown. A canceled result still carries an
		// empty intent, so the toast reads null.
		if (requestCode == 12 && data != null) {
			String str = data.getStringExtra("cropUrl");
			Toast.makeText(getApplicationContext(), "" + str, Toast.LENGTH_LONG )
					.show();
		}
	}
}
