/*
 * Backs a RecyclerView whose items are image path strings, which Glide loads into PhotoViewHolder
 * thumbnails. Each bind recomputes the path field from FolderPaths.friendshipDir, creates that
 * directory if it does not exist, and attaches a StickerClickListener with the row index to the
 * holder's container view. It shares the same row layout as the other image adapters.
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

public class StickerAdapter extends RecyclerView.Adapter {
    public static String stickerName = "tus";
    /**
     * Built at class initialization from BirthdayCategoryAdapter.label and
     * TransitionAdapter.transitionTag, so reading it first initializes those classes.
     */
    public static String stickerPath = new StringBuilder(String.valueOf(BirthdayCategoryAdapter.label)).append(TransitionAdapter.transitionTag).toString();
    protected int position;
    Birhtday_private activity;
    /**
     * Set during bindItem, so it already holds the directory path when a bound row is tapped.
     */
    String path;
    Main_Globasl_calss globals;
    private ArrayList items;

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        bindItem((PhotoViewHolder) holder, i);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createItem(viewGroup, i);
    }

    public StickerAdapter(Birhtday_private activity_private, ArrayList arrayList) {
        this.items = arrayList;
        this.activity = activity_private;
        this.globals = Main_Globasl_calss.getInstance();
    }

    public int getItemCount() {
        return this.items.size();
    }

    public void bindItem(PhotoViewHolder photoViewHolder, int i) {
        // Items must be String paths for this cast to succeed.
        Glide.with(this.activity).load((String) this.items.get(i)).into(photoViewHolder.thumbnail);
        this.path = FolderPaths.friendshipDir.getAbsolutePath().toString();
        File file = new File(this.path);
        if (!file.exists()) {
            file.mkdir();
        }
        photoViewHolder.container.setOnClickListener(new StickerClickListener(this, i));
    }

    public PhotoViewHolder createItem(ViewGroup viewGroup, int i) {
        return new PhotoViewHolder(this, LayoutInflater.from(this.activity).inflate(R.layout.xmlact_itm_videoctgrys, viewGroup, false));
    }
}
