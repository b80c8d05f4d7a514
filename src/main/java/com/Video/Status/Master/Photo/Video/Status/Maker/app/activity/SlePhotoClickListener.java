/*
 * Click handler that Activity_creionas puts on its empty view. It opens Activity_Sle_photo through
 * ActivityLauncher, which receives the clicked view as well as the intent.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.app.activity;

import android.content.Intent;
import android.view.View;

import com.Video.Status.Master.Photo.Video.Status.Maker.app.Main_Globasl_calss;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.util.ActivityLauncher;

class SlePhotoClickListener implements View.OnClickListener {
        final Activity_creionas activity;

        SlePhotoClickListener(Activity_creionas activity) {
            this.activity = activity;
        }

        public void onClick(View v) {
            // The chosen music track is cleared before the picker opens.
            Main_Globasl_calss.getInstance().setSelectedMusic(null);
            // The intent is built from the stored activity rather than from the clicked view's
            // context.
            ActivityLauncher.launch(v, new Intent(this.activity, Activity_Sle_photo.class));
        }
    }
