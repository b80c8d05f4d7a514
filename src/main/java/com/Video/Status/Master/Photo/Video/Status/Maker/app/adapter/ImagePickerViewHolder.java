/*
 * Caches the views of one image slot row so that bindItem can set them without looking them up
 * again.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.app.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.Video.Status.Master.Photo.Video.Status.Maker.R;

class ImagePickerViewHolder extends RecyclerView.ViewHolder {
    final ImagePickerAdapter owner;
    ImageView actionButton;
    FrameLayout container;
    ImageView thumbnail;
    TextView title;

    ImagePickerViewHolder(ImagePickerAdapter imagePickerAdapter, View view) {
        super(view);
        this.owner = imagePickerAdapter;
        this.thumbnail = (ImageView) view.findViewById(R.id.cropimgviews);
        this.container = (FrameLayout) view.findViewById(R.id.framelayoutvisisble);
        // Shows the slot number, which starts at 1.
        this.title = (TextView) view.findViewById(R.id.textviewtittle);
        // For slots with an empty path, this button gets the placeholder drawable.
        this.actionButton = (ImageView) view.findViewById(R.id.imgviewbuttons);
    }
}
