/*
 * Caches the root, thumbnail, remove button and overlay of a selected-image cell;
 * SelectedPhotoAdapter toggles the root for placeholders and the remove button for the minimum
 * rule.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.app.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.Video.Status.Master.Photo.Video.Status.Maker.R;

public class SelectedPhotoViewHolder extends RecyclerView.ViewHolder {

    View rootView;
    ImageView removeButton;
    final SelectedPhotoAdapter adapter;
    ImageView thumbnail;
    private View overlay;

    public SelectedPhotoViewHolder(SelectedPhotoAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        rootView = view;
        thumbnail = (ImageView) view.findViewById(R.id.igmvietinsm);
        // RemovePhotoClickListener is attached to this button on every bind.
        removeButton = (ImageView) view.findViewById(R.id.moripivsos);
        overlay = view.findViewById(R.id.viewlcikcs);
    }
}
