/*
 * Back button handler for Activity_Share. It behaves like the system back key by calling
 * onBackPressed.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.app.activity;

import android.view.View;

class ShareBackClickListener implements View.OnClickListener {

    final Activity_Share shareActivity;

    ShareBackClickListener(Activity_Share shareActivity2) {
        shareActivity = shareActivity2;
    }

    public void onClick(View v) {
        shareActivity.onBackPressed();
    }
}
