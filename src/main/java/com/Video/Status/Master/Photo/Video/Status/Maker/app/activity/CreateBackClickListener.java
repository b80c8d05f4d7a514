/*
 * Click listener that sends any click on its view to the Activity_create's onBackPressed.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.app.activity;

import android.view.View;

class CreateBackClickListener implements View.OnClickListener {
    final Activity_create activity;

    CreateBackClickListener(Activity_create activity_create) {
        this.activity = activity_create;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
