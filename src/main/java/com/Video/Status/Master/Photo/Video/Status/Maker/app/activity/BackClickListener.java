/*
 * Click handler for the back button of Activity_creionas. It behaves like the system back key by
 * calling onBackPressed.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.app.activity;

import android.view.View;

    class  BackClickListener implements View.OnClickListener {
        final Activity_creionas activity;

        BackClickListener(Activity_creionas activity) {
            this.activity = activity;
        }

        public void onClick(View v) {
            activity.onBackPressed();
        }
    }
