/*
 * Holds the container and rounded thumbnail of a StickerAdapter row, found once using the same
 * view IDs as the category and gallery holders.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.app.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.Video.Status.Master.Photo.Video.Status.Maker.R;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.view.RoundRectCornerImageView1;

public class PhotoViewHolder extends RecyclerView.ViewHolder {

    final StickerAdapter adapter;
    View container;
    RoundRectCornerImageView1 thumbnail;

    public PhotoViewHolder(StickerAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        container = view.findViewById(R.id.vlicviiews);
        thumbnail = (RoundRectCornerImageView1) view.findViewById(R.id.driitnemview);
    }
}
