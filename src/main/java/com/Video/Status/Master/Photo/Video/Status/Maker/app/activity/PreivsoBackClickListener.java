/*
 * Back button handler for Activity_preivso. It acts like the system back key by calling
 * onBackPressed.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.app.activity;

import android.view.View;

class PreivsoBackClickListener implements View.OnClickListener {

    final Activity_preivso activity;

    PreivsoBackClickListener(Activity_preivso activity2) {
        activity = activity2;
    }

    public void onClick(View v) {
        activity.onBackPressed();
    }
}
