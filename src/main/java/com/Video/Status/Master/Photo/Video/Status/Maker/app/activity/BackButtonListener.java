/*
 * Click listener that makes its view act like the back key by calling the host's onBackPressed.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.app.activity;

import android.view.View;

class BackButtonListener implements View.OnClickListener {

    final MusixActivity_ host;

    BackButtonListener(MusixActivity_ host_) {host = host_;}

    @Override
    public void onClick(View v) {
        host.onBackPressed();
    }

}
