/*
 * Looks up the tappable container and the rounded thumbnail of a category row once, so
 * CategoryAdapter can bind without searching the view tree again.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.app.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.Video.Status.Master.Photo.Video.Status.Maker.R;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.view.RoundRectCornerImageView1;

public class CategoryViewHolder extends RecyclerView.ViewHolder {

    View container;
    final CategoryAdapter adapter;
    RoundRectCornerImageView1 thumbnail;

    public CategoryViewHolder(CategoryAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // CategoryAdapter puts its click listener on this container rather than on the thumbnail.
        container = view.findViewById(R.id.vlicviiews);
        thumbnail = (RoundRectCornerImageView1) view.findViewById(R.id.driitnemview);
    }
}
