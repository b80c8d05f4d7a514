/*
 * Handles a tap on a FolderAdapter row. An image whose thumbnail never got a drawable is refused,
 * and so is any tap while exactly one image is already selected; otherwise the image is added to
 * the global selection, its row is redrawn, and the listener is told.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.app.adapter;

import android.view.View;
import android.widget.Toast;

import com.Video.Status.Master.Photo.Video.Status.Maker.app.model.ImageData;

class FolderItemClickListener implements View.OnClickListener {
    final FolderAdapter adapter;
    private final FolderItemViewHolder holder;
    private final ImageData folder;
    private final int position;

    FolderItemClickListener(FolderAdapter adapter, FolderItemViewHolder folderItemViewHolder, ImageData imageData, int i) {
        this.adapter = adapter;
        holder = folderItemViewHolder;
        folder = imageData;
        position = i;
    }

    @Override
    public void onClick(View view) {
        // An empty thumbnail means Glide has set no image yet, whether because loading failed or
        // is still running, so the image is not accepted.
        if (holder.thumbnail.getDrawable() == null) {
            Toast.makeText(adapter.app, "Image currpted or not support.", Toast.LENGTH_LONG).show();
        } else if (adapter.app.getSelectedMedia().size() == 1) {
            Toast.makeText(adapter.app, "Only One Photo Allow!", Toast.LENGTH_LONG).show();
        } else {
            adapter.app.addImageData(folder);
            // Only this row is rebound, because adding to the selection does not alter the others.
            adapter.notifyItemChanged(position);
            if (adapter.listener != null) {
                adapter.listener.onItemAction(view, folder);
            }
        }
    }
}
