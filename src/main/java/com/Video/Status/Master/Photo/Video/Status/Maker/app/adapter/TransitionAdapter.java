/*
 * Backs a RecyclerView of transition images whose items are image path strings, which Glide loads
 * into TransitionViewHolder rows. Each bind refreshes the path field from FolderPaths.lyricsDir,
 * creates that directory if it is absent, and attaches a TransitionClickListener with the row
 * index. That listener reads path, globals and activity back from this adapter.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.app.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.Video.Status.Master.Photo.Video.Status.Maker.Birhtday_private;
import com.Video.Status.Master.Photo.Video.Status.Maker.R;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.Main_Globasl_calss;
import com.Video.Status.Master.Photo.Video.Status.Maker.libffmpeg.FolderPaths;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

/**
 * Shows one thumbnail per transition image path. Tapping a row selects the matching entry in
 * ListHolderH.
 */
public class TransitionAdapter extends RecyclerView.Adapter {
    public static String transitionName = "ta";
    /**
     * Read by StickerAdapter's static initializer when it builds stickerPath.
     */
    public static String transitionTag = "sta";
    protected int position;
    Birhtday_private activity;
    /**
     * Assigned in bindItem before any row can be clicked, and then copied to pathPrefix on a tap.
     */
    String path;
    Main_Globasl_calss globals;
    private ArrayList items;

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        bindItem((TransitionViewHolder) holder, i);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createItem(viewGroup, i);
    }

    public TransitionAdapter(Birhtday_private activity_private, ArrayList arrayList) {
        this.items = arrayList;
        this.activity = activity_private;
        this.globals = Main_Globasl_calss.getInstance();
    }

    public int getItemCount() {
        return this.items.size();
    }

    public void bindItem(TransitionViewHolder transitionViewHolder, int i) {
        // The cast requires each item to be a String path.
        Glide.with(this.activity).load((String) this.items.get(i)).into(transitionViewHolder.image);
        this.path = FolderPaths.lyricsDir.getAbsolutePath().toString();
        File file = new File(this.path);
        if (!file.exists()) {
            file.mkdir();
        }
        transitionViewHolder.view.setOnClickListener(new TransitionClickListener(this, i));
    }

    public TransitionViewHolder createItem(ViewGroup viewGroup, int i) {
        return new TransitionViewHolder(this, LayoutInflater.from(this.activity).inflate(R.layout.xmlact_itm_videoctgrys, viewGroup, false));
    }
}
