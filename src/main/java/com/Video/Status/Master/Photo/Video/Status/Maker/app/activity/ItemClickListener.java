/*
 * Handles a tap on one music row. It makes that row the only checked entry, calls the host's
 * startPlayback(-1), loads the chosen file through selectItem, sets musicChanged and redraws the
 * whole list.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.app.activity;

import android.view.View;

class ItemClickListener implements View.OnClickListener {

    final MusicListAdapter adapter;
    private final int position;

    ItemClickListener(MusicListAdapter musicListAdapter, int i) {
        adapter = musicListAdapter;
        position = i;
    }


    @Override
    public void onClick(View v) {
        adapter.selectedItems.clear();
        adapter.selectedItems.put(position, true);
        adapter.host.startPlayback(-1);
        adapter.selectItem(position);
        adapter.host.musicChanged = true;

        adapter.notifyDataSetChanged();
    }

}
