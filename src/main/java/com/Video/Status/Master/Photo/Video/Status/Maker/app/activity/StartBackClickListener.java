/*
 * Click listener that sends a tap on its view to the start activity's onBackPressed, the same as
 * the back key.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.app.activity;

import android.view.View;

class StartBackClickListener implements View.OnClickListener {

    final Activity_startactivty host;

    StartBackClickListener(Activity_startactivty host_) {host = host_;}

    @Override
    public void onClick(View v) {
        host.onBackPressed();
    }
}
