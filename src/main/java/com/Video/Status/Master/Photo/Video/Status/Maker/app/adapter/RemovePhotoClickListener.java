/*
 * Removes one image from the global selection when its remove button is tapped. If the activity
 * limits the selection, maxSelectable is first lowered; the image is then removed by its bound
 * position, the listener is told, and a message appears once the minimum is reached, after which
 * every row is redrawn.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.app.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Toast;

import com.Video.Status.Master.Photo.Video.Status.Maker.app.model.ImageData;

class RemovePhotoClickListener implements View.OnClickListener {
    final SelectedPhotoAdapter adapter;
    private final ImageData item;
    private final int position;

    RemovePhotoClickListener(SelectedPhotoAdapter adapter, ImageData imageData, int i) {
        this.adapter = adapter;
        item = imageData;
        position = i;
    }

    @Override
    @SuppressLint({"ShowToast"})
    public void onClick(View view) {
        adapter.app.getSelectedMedia().indexOf(item);
        if (adapter.activity.limitEnabled) {
            // Caps maxSelectable at one less than the removed position, never below zero: with
            // maxSelectable 10, removing position 4 gives min(10, 3) = 3, and removing position 0
            // gives 0.
            adapter.app.maxSelectable = Math.min(adapter.app.maxSelectable, Math.max(0, position - 1));
        }
        // Removal is by the position captured at bind time, so the list must not have shifted
        // since this row was last bound.
        adapter.app.removeSelectedMedia(position);
        if (adapter.listener != null) {
            adapter.listener.onItemAction(view, item);
        }
        // Checked after removal, so with the limit on, going from 4 images down to 3 shows the
        // message.
        if (adapter.isBelowMinimum()) {
            Toast.makeText(adapter.activity, "At least 3 images require \nif you want to remove this images than add more images.", Toast.LENGTH_LONG).show();
        }
        // Every row is rebound because removal shifts the positions of all later items and can
        // hide the remove buttons.
        adapter.notifyDataSetChanged();
    }
}
