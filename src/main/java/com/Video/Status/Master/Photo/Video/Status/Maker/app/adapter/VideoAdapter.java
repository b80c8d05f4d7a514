/*
 * Lists video templates as rounded thumbnails in the shared category row layout, one per String in
 * items. Each bind resolves the magic folder into folderPath, creates it if it does not exist, and
 * attaches a VideoClickListener built from this adapter and the row position. The listener later
 * reads folderPath, app and context through that reference and writes selectedPosition back.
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
 * Shows one thumbnail per entry of items. A click passes that row's position to
 * VideoClickListener, which reads ListHolderD at the same index.
 */
public class VideoAdapter extends RecyclerView.Adapter
{
    public static String label = "vi";
    String folderPath;
    /**
     * Set from a tap and then used as the index into the ListHolderD lists.
     */
    protected int selectedPosition;
    Birhtday_private context;
    Main_Globasl_calss app;
    private ArrayList items;

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i)
    {
        bindHolder((VideoViewHolder)holder, i);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewgroup, int i)
    {
        return createHolder(viewgroup, i);
    }

    public VideoAdapter(Birhtday_private activity_cateogorys, ArrayList arraylist)
    {
        items = arraylist;
        context = activity_cateogorys;
        app = Main_Globasl_calss.getInstance();
    }

    public int getItemCount()
    {
        return items.size();
    }

    public void bindHolder(VideoViewHolder videoviewholder, int i)
    {
        // A non-String element of items throws ClassCastException here when its row binds.
        Glide.with(context).load((String)items.get(i)).into(videoviewholder.thumbnail);
        folderPath = FolderPaths.magicDir.getAbsolutePath().toString();
        // Make sure the output folder exists
        File file = new File(folderPath);
        // mkdir creates only the last folder level and returns false, without throwing, when a
        // parent is missing.
        if(!file.exists())
        {
            file.mkdir();
        }
        // Replaced on every bind, so after recycling the listener carries the row's current
        // position rather than an old one.
        videoviewholder.container.setOnClickListener(new VideoClickListener(this, i));
    }

    public VideoViewHolder createHolder(ViewGroup viewgroup, int i)
    {
        return new VideoViewHolder(this, LayoutInflater.from(context).inflate(R.layout.xmlact_itm_videoctgrys, viewgroup, false));
    }

}
