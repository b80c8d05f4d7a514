/*
 * Routes a click on its view to the activity's onBackPressed, so the view acts like the system
 * back button.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.app.activity;

import android.view.View;

class CategoryBackClickListener implements View.OnClickListener {
    final Activity_cateogorys activity;

    CategoryBackClickListener(Activity_cateogorys categoryActivity) {
        this.activity = categoryActivity;
    }

    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
