/*
 * Caches the root, thumbnail, count label and click overlay of a FolderAdapter row;
 * FolderItemClickListener checks the thumbnail's drawable to decide whether the tap is accepted.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.app.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.Video.Status.Master.Photo.Video.Status.Maker.R;

public class FolderItemViewHolder extends RecyclerView.ViewHolder {

    View rootView;
    final FolderAdapter adapter;
    ImageView thumbnail;
    TextView folderName;
    View overlay;

    public FolderItemViewHolder(FolderAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        rootView = view;
        // These IDs are the same ones FolderCheckViewHolder uses, so both holders work with a
        // shared row layout.
        thumbnail = (ImageView) view.findViewById(R.id.imgvlsimins);
        folderName = (TextView) view.findViewById(R.id.txtvienfoldernams);
        overlay = view.findViewById(R.id.viewlcikcs);
    }
}
