/*
 * Shows a grid of category thumbnails, loading each item's string path with Glide into a
 * CategoryViewHolder. Each bind makes sure the temp directory exists, records its path in the
 * adapter, and attaches a CategoryItemClickListener that holds the row index. The listener then
 * reads selectedPosition, path, app and context back from this adapter to set up the shared app
 * state and open a preview.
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

public class CategoryAdapter extends RecyclerView.Adapter {

    Birhtday_private context;
    /**
     * Written by CategoryItemClickListener just before it indexes the ListHolderA lists, so it
     * holds the last tapped row.
     */
    protected int selectedPosition;
    private ArrayList items;
    Main_Globasl_calss app;

    public static String folderKey = "de";
    /**
     * Refreshed from FolderPaths.tempDir on every bind, so it is null until the first row has been
     * bound; the click listener copies it into Main_Globasl_calss.pathPrefix.
     */
    String path;

    public CategoryAdapter(Birhtday_private birhtday_private, ArrayList arrayList) {
        super();
        this.items = arrayList;
        this.context = birhtday_private;
        app = Main_Globasl_calss.getInstance();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindCategory((CategoryViewHolder) viewHolder, position);
    }

    public void bindCategory(CategoryViewHolder categoryViewHolder, int i) {
        // Each entry in items must be a String path or URL; any other type throws
        // ClassCastException here.
        Glide.with(context).load((String) items.get(i)).into(categoryViewHolder.thumbnail);
        path = FolderPaths.tempDir.getAbsolutePath().toString();
        File file = new File(path);
        // mkdir creates only the last directory level and returns false without throwing if the
        // parent is missing.
        if (!file.exists()) {
            file.mkdir();
        }
        // The listener keeps position i, which indexes the ListHolderA lists as well as items.
        categoryViewHolder.container.setOnClickListener(new CategoryItemClickListener(this, i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createCategoryViewHolder(viewGroup, i);
    }

    public CategoryViewHolder createCategoryViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return new CategoryViewHolder(this, LayoutInflater.from(context).inflate(R.layout.xmlact_itm_videoctgrys, viewGroup, false));
    }
}
