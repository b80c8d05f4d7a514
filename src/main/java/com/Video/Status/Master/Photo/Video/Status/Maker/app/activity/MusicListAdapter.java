/*
 * RecyclerView adapter that shows MediaFile titles as checkboxes with a single selected row.
 * onBindViewHolder draws the checked state from selectedItems, and selectedPosition records which
 * row's file was last loaded. ItemClickListener updates both on each tap and then redraws every
 * row.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.app.activity;

import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.Video.Status.Master.Photo.Video.Status.Maker.R;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.model.MediaFile;

import java.util.ArrayList;

public class MusicListAdapter extends RecyclerView.Adapter<MusicViewHolder> {

    /**
     * Starts with row 0 checked, matching selectedPosition 0, so the first entry appears selected
     * before any tap.
     */
    SparseBooleanArray selectedItems = new SparseBooleanArray();
    int selectedPosition = 0;
    final MusixActivity_ host;

    /**
     * Raw list whose elements are cast to MediaFile when bound; an element of any other type fails
     * with ClassCastException.
     */
    private ArrayList items;


    public MusicListAdapter(MusixActivity_ host_, ArrayList d) {
        host = host_;
        items = d;
        selectedItems.put(0, true);
    }

    @Override
    public MusicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.xmlact_itmusix, parent, false);
        final MusicViewHolder vh = new MusicViewHolder(this, itemView);

        return vh;
    }

    @Override
    public void onBindViewHolder(MusicViewHolder holder, final int position) {

        holder.checkBox.setText(((MediaFile) items.get(position)).title);
        holder.checkBox.setChecked(selectedItems.get(position, false));
        // A new listener is made on every bind so that it carries the row's current position.
        holder.checkBox.setOnClickListener(new ItemClickListener(this, position));

    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    public void selectItem(int newPosition) {
        // Choosing the row that is already selected does not reload the file. The music is read
        // from host.musicItems rather than this adapter's items, so both lists must be in the same
        // order.
        if (selectedPosition != newPosition) {
            host.mediaFile = (MediaFile) host.musicItems.get(newPosition);

            host.recordPath = host.mediaFile.getPath();
            host.loadAudioFile();
        }
        selectedPosition = newPosition;
    }

}
