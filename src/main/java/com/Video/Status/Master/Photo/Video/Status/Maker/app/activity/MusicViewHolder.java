/*
 * Holds a row view made by MusicListAdapter and finds its CheckBox once, so each bind can set the
 * title, checked state and listener without searching the view again.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.app.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.Video.Status.Master.Photo.Video.Status.Maker.R;

public class MusicViewHolder extends RecyclerView.ViewHolder {

    final MusicListAdapter adapter;
    public CheckBox checkBox;

    public MusicViewHolder(MusicListAdapter musicListAdapter, View v) {
        super(v);
        adapter = musicListAdapter;
        checkBox = (CheckBox) v.findViewById(R.id.nammusicsview);

    }

}
