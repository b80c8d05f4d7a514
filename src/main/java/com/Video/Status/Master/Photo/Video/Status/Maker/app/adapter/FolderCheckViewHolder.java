/*
 * Caches the views of a folder row that has a checkbox (root, checkbox, thumbnail, name label,
 * click overlay) for PhotoFolderAdapter, so binding avoids repeated findViewById calls.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.app.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.Video.Status.Master.Photo.Video.Status.Maker.R;

public class FolderCheckViewHolder extends RecyclerView.ViewHolder {

    View rootView;
    CheckBox checkBox;
    final PhotoFolderAdapter adapter;
    ImageView thumbnail;
    TextView folderName;
    View overlay;

    public FolderCheckViewHolder(PhotoFolderAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        rootView = view;
        // Thumbnail, label and overlay use the same IDs as FolderItemViewHolder; only the checkbox
        // is extra.
        checkBox = (CheckBox) view.findViewById(R.id.chmainvies);
        thumbnail = (ImageView) view.findViewById(R.id.imgvlsimins);
        folderName = (TextView) view.findViewById(R.id.txtvienfoldernams);
        overlay = view.findViewById(R.id.viewlcikcs);
    }
}
