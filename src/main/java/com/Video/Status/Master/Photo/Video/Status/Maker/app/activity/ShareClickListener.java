/*
 * On tap, starts a DownloadShareTask for the theme's preview URL from Activity_preivso, passed as
 * a one-element String array.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.app.activity;

import android.view.View;

class ShareClickListener implements View.OnClickListener {

    final Activity_preivso activity;

    ShareClickListener(Activity_preivso activity2) {
        activity = activity2;
    }

    public void onClick(View view) {
        new DownloadShareTask(activity).execute(new String[]{activity.theme.getPreviewUrl()});
    }
}
