/*
 * Forwards a tap on an image slot to the hosting activity, passing the slot index.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.app.adapter;

import android.view.View;

import com.Video.Status.Master.Photo.Video.Status.Maker.app.activity.Activity_create;

class ImagePickerClickListener implements View.OnClickListener {

    final ImagePickerAdapter owner;
    private final int position;

    ImagePickerClickListener(ImagePickerAdapter imagePickerAdapter, int i) {
        this.owner = imagePickerAdapter;
        this.position = i;
    }

    /**
     * The adapter's context must be an Activity_create, because any other context makes the cast
     * throw ClassCastException.
     */
    public void onClick(View view) {
        ((Activity_create) this.owner.context).selectImageAt(this.position);
    }
}
