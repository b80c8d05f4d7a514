/*
 * Shows gallery thumbnails in the same item layout as CategoryAdapter, loading each string path
 * with Glide. Each bind makes sure the temp directory exists, stores its path, and attaches a
 * GalleryClickListener holding the row index. That listener reads back this adapter's
 * selectedPosition, path, app and context, and uses the ListHolderB lists instead of ListHolderA.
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

public class GalleryAdapter extends RecyclerView.Adapter {

    Birhtday_private context;
    protected int selectedPosition;
    private ArrayList items;
    Main_Globasl_calss app;

    /**
     * Null until a row has been bound; GalleryClickListener copies it into
     * Main_Globasl_calss.pathPrefix.
     */
    String path;

    public GalleryAdapter(Birhtday_private context, ArrayList items) {
        super();
        this.items = items;
        this.context = context;
        app = Main_Globasl_calss.getInstance();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindGallery((GalleryViewHolder) viewHolder, position);
    }

    public void bindGallery(GalleryViewHolder galleryViewHolder, int i) {
        Glide.with(context).load((String) items.get(i)).into(galleryViewHolder.thumbnail);
        // Recomputed on every bind even though the value depends only on FolderPaths.tempDir.
        path = FolderPaths.tempDir.getAbsolutePath().toString();
        File file = new File(path);
        // mkdir builds only one level and reports failure by returning false rather than throwing.
        if (!file.exists()) {
            file.mkdir();
        }
        // The row index captured here also indexes the ListHolderB lists, so those lists must be
        // at least as long as items.
        galleryViewHolder.container.setOnClickListener(new GalleryClickListener(this, i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createGalleryViewHolder(viewGroup, i);
    }

    public GalleryViewHolder createGalleryViewHolder(ViewGroup viewGroup, int i) {
        return new GalleryViewHolder(this, LayoutInflater.from(context).inflate(R.layout.xmlact_itm_videoctgrys, viewGroup, false));
    }
}
