/*
 * Caches the views of a saved-video row: the tappable container, thumbnail, duration, title and
 * date labels, and a toolbar. SharedVideoAdapter fills the labels and thumbnail from a StoredItem
 * and attaches ShareClickListener to the container.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.app.adapter;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.Video.Status.Master.Photo.Video.Status.Maker.R;

public class VideoListViewHolder extends RecyclerView.ViewHolder {

    View container;
    TextView date;
    TextView duration;
    final SharedVideoAdapter adapter;
    ImageView thumbnail;
    TextView title;
    private Toolbar toolbar;

    public VideoListViewHolder(SharedVideoAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        container = view.findViewById(R.id.vlicviiews);
        thumbnail = (ImageView) view.findViewById(R.id.thumilinerview);
        duration = (TextView) view.findViewById(R.id.textvidurations);
        title = (TextView) view.findViewById(R.id.videotitileview);
        date = (TextView) view.findViewById(R.id.dattetextview);
        // The toolbar is found and stored, but SharedVideoAdapter binds nothing to it.
        toolbar = (Toolbar) view.findViewById(R.id.barviewtools);
    }
}
