/*
 * Holds the tappable container and rounded thumbnail for a GalleryAdapter row; the view IDs are
 * the same as CategoryViewHolder's.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.app.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.Video.Status.Master.Photo.Video.Status.Maker.R;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.view.RoundRectCornerImageView1;

public class GalleryViewHolder extends RecyclerView.ViewHolder {
    View container;
    final GalleryAdapter adapter;
    RoundRectCornerImageView1 thumbnail;

    public GalleryViewHolder(GalleryAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        container = view.findViewById(R.id.vlicviiews);
        thumbnail = (RoundRectCornerImageView1) view.findViewById(R.id.driitnemview);
    }
}
