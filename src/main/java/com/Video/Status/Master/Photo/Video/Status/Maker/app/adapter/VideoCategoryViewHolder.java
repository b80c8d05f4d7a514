/*
 * Holds one category row's clickable child view and the rounded image loaded by the adapter.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.app.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.Video.Status.Master.Photo.Video.Status.Maker.R;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.view.RoundRectCornerImageView1;

public class VideoCategoryViewHolder extends RecyclerView.ViewHolder {
    final VideoCategoryAdapter owner;
    RoundRectCornerImageView1 image;
    View view;

    public VideoCategoryViewHolder(VideoCategoryAdapter videoCategoryAdapter, View view) {
        super(view);
        this.owner = videoCategoryAdapter;
        // findViewById returns null if the inflated layout has no view with this id.
        this.view = view.findViewById(R.id.vlicviiews);
        this.image = (RoundRectCornerImageView1) view.findViewById(R.id.driitnemview);
    }
}
