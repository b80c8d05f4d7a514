/*
 * Records which SharedVideoAdapter row was tapped, then has the adapter share the video at that
 * position.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.app.adapter;

import android.view.View;

class ShareClickListener implements View.OnClickListener {

    final SharedVideoAdapter adapter;
    private final int position;

    ShareClickListener(SharedVideoAdapter adapter, int i) {
        this.adapter = adapter;
        position = i;
    }

    @Override
    public void onClick(View view) {
        // Must be set before shareVideo, which reads selectedPosition to pick the item.
        adapter.selectedPosition = position;
        adapter.shareVideo();
    }
}
