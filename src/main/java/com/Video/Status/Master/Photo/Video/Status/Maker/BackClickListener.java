/*
 * Click handler that sends a tap to the owning screen's onBackPressed, so the on-screen back arrow
 * acts like the system back key.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final Birhtday_private activity;

    BackClickListener(Birhtday_private statusActivity) {
        this.activity = statusActivity;
    }

    @Override
    public void onClick(View paramView) {
        this.activity.onBackPressed();
    }
}
