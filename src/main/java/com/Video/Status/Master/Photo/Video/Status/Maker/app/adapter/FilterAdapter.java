/*
 * Backs a RecyclerView of filter images whose items are image path strings, which Glide loads into
 * FilterViewHolder rows. Each bind refreshes the path field from FolderPaths.loveDir, creates that
 * directory if it is absent, and attaches a FilterClickListener with the row index. That listener
 * reads path, globals and activity back from this adapter.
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
 * Shows one thumbnail per filter image path. Tapping a row selects the matching entry in
 * ListHolderC.
 */
public class FilterAdapter extends RecyclerView.Adapter {
    public static String dirName = "di";
    /**
     * Joined once, at class initialization, from static fields of VideoAdapter and
     * CategoryAdapter. It does not follow later changes to them.
     */
    public static String thumbPath = new StringBuilder(String.valueOf(VideoAdapter.label)).append(CategoryAdapter.folderKey).toString();
    /**
     * Set by FilterClickListener before it indexes the ListHolderC lists.
     */
    protected int position;
    Birhtday_private activity;
    /**
     * Filled in during bindItem, so it is set before any row can be tapped.
     */
    String path;
    Main_Globasl_calss globals;
    private ArrayList items;

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        bindItem((FilterViewHolder) holder, i);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createItem(viewGroup, i);
    }

    public FilterAdapter(Birhtday_private activity_private, ArrayList arrayList) {
        this.items = arrayList;
        this.activity = activity_private;
        this.globals = Main_Globasl_calss.getInstance();
    }

    public int getItemCount() {
        return this.items.size();
    }

    public void bindItem(FilterViewHolder filterViewHolder, int i) {
        // Entries must be String paths, because the cast fails otherwise.
        Glide.with(this.activity).load((String) this.items.get(i)).into(filterViewHolder.image);
        this.path = FolderPaths.loveDir.getAbsolutePath().toString();
        File file = new File(this.path);
        if (!file.exists()) {
            file.mkdir();
        }
        filterViewHolder.view.setOnClickListener(new FilterClickListener(this, i));
    }

    public FilterViewHolder createItem(ViewGroup viewGroup, int i) {
        return new FilterViewHolder(this, LayoutInflater.from(this.activity).inflate(R.layout.xmlact_itm_videoctgrys, viewGroup, false));
    }
}
