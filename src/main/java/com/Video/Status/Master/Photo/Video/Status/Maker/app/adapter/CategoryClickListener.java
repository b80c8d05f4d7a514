/*
 * Handles a tap on a PhotoFolderAdapter row: it stores the row's path as the selected bucket,
 * forwards the item to the adapter's listener if one is set, then redraws every row.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.app.adapter;

import android.view.View;

import com.Video.Status.Master.Photo.Video.Status.Maker.app.model.ImageData;

class CategoryClickListener implements View.OnClickListener {

    final PhotoFolderAdapter adapter;
    private final String path;
    private final ImageData item;

    CategoryClickListener(PhotoFolderAdapter adapter, String path, ImageData i) {
        this.adapter = adapter;
        this.path = path;
        item = i;
    }

    @Override
    public void onClick(View view) {
        adapter.globals.setSelectedBucket(path);
        if (adapter.listener != null) {
            adapter.listener.onItemAction(view, item);
        }
        // A full refresh is needed because the previously selected row also changes, not only the
        // tapped one.
        adapter.notifyDataSetChanged();
    }
}
