/*
 * Backs a RecyclerView of category images whose items are image path strings, which Glide loads
 * into VideoCategoryViewHolder rows. Each bind refreshes the path field from
 * FolderPaths.videoCategoryFolder, creates that directory if it is missing, and attaches a
 * VideoCategoryClickListener with the row index. That listener reads this adapter's fields and the
 * ListHolderL lists.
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
 * Shows one thumbnail per image path. Tapping a row selects the matching entry in
 * ListHolderL.
 */
public class VideoCategoryAdapter extends RecyclerView.Adapter {
    /**
     * Built once at class initialization by joining static strings from EffectAdapter,
     * FilterAdapter and StickerAdapter. Reading those fields initializes those classes first, and
     * the result does not follow later changes to them.
     */
    public static String folderPath = new StringBuilder(String.valueOf(EffectAdapter.effectPath)).append(FilterAdapter.thumbPath).append(StickerAdapter.stickerPath).toString();
    protected int position;
    Birhtday_private activity;
    /**
     * Set during bindItem, so it holds the folder path by the time a row is tapped.
     */
    String path;
    Main_Globasl_calss globals;
    private ArrayList items;

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        bindItem((VideoCategoryViewHolder) holder, i);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createItem(viewGroup, i);
    }

    public VideoCategoryAdapter(Birhtday_private activity_private, ArrayList arrayList) {
        this.items = arrayList;
        this.activity = activity_private;
        this.globals = Main_Globasl_calss.getInstance();
    }

    public int getItemCount() {
        return this.items.size();
    }

    public void bindItem(VideoCategoryViewHolder videoCategoryViewHolder, int i) {
        // Each item must be a String path for this cast.
        Glide.with(this.activity).load((String) this.items.get(i)).into(videoCategoryViewHolder.image);
        this.path = FolderPaths.videoCategoryFolder.getAbsolutePath().toString();
        File file = new File(this.path);
        if (!file.exists()) {
            file.mkdir();
        }
        videoCategoryViewHolder.view.setOnClickListener(new VideoCategoryClickListener(this, i));
    }

    public VideoCategoryViewHolder createItem(ViewGroup viewGroup, int i) {
        return new VideoCategoryViewHolder(this, LayoutInflater.from(this.activity).inflate(R.layout.xmlact_itm_videoctgrys, viewGroup, false));
    }
}
