/*
 * Shows one Glide-loaded image per entry of items in rows inflated from the shared category layout
 * and wrapped in PhotoItemViewHolder. Each bind sets folderPath to the thumbnail folder and
 * creates that directory if it is absent. It then attaches to the holder's view a
 * PhotoItemClickListener built from this adapter and the row position. The package fields
 * folderPath, selectedPosition, app and context can be reached from that listener through the
 * adapter reference it is given.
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

public class ThumbnailAdapter extends RecyclerView.Adapter
{
    protected int selectedPosition;
    Birhtday_private context;
    Main_Globasl_calss app;
    String folderPath;
    private ArrayList items;

    /**
     * The cast holds because every holder comes from createHolder below.
     */
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i)
    {
        bindHolder((PhotoItemViewHolder)holder, i);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewgroup, int i)
    {
        return createHolder(viewgroup, i);
    }

    public ThumbnailAdapter(Birhtday_private activity_cateogorys, ArrayList arraylist)
    {
        context = activity_cateogorys;
        items = arraylist;
        app = Main_Globasl_calss.getInstance();
    }

    public int getItemCount()
    {
        return items.size();
    }

    public void bindHolder(PhotoItemViewHolder photoitemviewholder, int i)
    {
        // items.get(i) is cast to String, so a non-String element throws ClassCastException when
        // its row binds.
        Glide.with(context).load((String)items.get(i)).into(photoitemviewholder.image);
        folderPath = FolderPaths.thumbnailFolder.getAbsolutePath().toString();
        // Make sure the output folder exists
        File file = new File(folderPath);
        // mkdir creates only the last folder level and returns false, without throwing, when a
        // parent is missing.
        if(!file.exists())
        {
            file.mkdir();
        }
        photoitemviewholder.view.setOnClickListener(new PhotoItemClickListener(this, i));
    }

    public PhotoItemViewHolder createHolder(ViewGroup viewgroup, int i)
    {
        return new PhotoItemViewHolder(this, LayoutInflater.from(context).inflate(R.layout.xmlact_itm_videoctgrys, viewgroup, false));
    }

}
