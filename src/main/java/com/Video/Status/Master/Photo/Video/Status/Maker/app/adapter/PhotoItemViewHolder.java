/*
 * Holds one ThumbnailAdapter row's clickable child view and the rounded image shown in it.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.app.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.Video.Status.Master.Photo.Video.Status.Maker.R;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.view.RoundRectCornerImageView1;

public class PhotoItemViewHolder extends RecyclerView.ViewHolder {
    final ThumbnailAdapter owner;
    View view;
    RoundRectCornerImageView1 image;

    public PhotoItemViewHolder(ThumbnailAdapter thumbnailAdapter, View view) {
        super(view);
        this.owner = thumbnailAdapter;
        // findViewById returns null if the layout lacks this id.
        this.view = view.findViewById(R.id.vlicviiews);
        this.image = (RoundRectCornerImageView1) view.findViewById(R.id.driitnemview);
    }
}
