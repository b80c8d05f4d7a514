/*
 * Lists stored videos as StoredItem entries, showing a thumbnail, title, formatted duration and
 * creation date for each. A tap goes through ShareClickListener, which sets selectedPosition and
 * calls shareVideo to start Activity_Share with the item's label as text. The video list is a
 * static field, so it is shared by every instance and by code that reads
 * SharedVideoAdapter.videos.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.Video.Status.Master.Photo.Video.Status.Maker.R;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.activity.Activity_Share;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.model.StoredItem;
import com.Video.Status.Master.Photo.Video.Status.Maker.libffmpeg.FolderPaths;
import com.bumptech.glide.Glide;

import java.text.DateFormat;
import java.util.ArrayList;

public class SharedVideoAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Static: each constructor call replaces the list for all instances, so an older adapter would
     * display the newest list.
     */
    public static ArrayList videos;
    /**
     * Set by ShareClickListener just before shareVideo reads it.
     */
    protected int selectedPosition;

    public SharedVideoAdapter(Context context, ArrayList vedio) {
        super();
        this.context = context;
        videos = vedio;
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindVideo((VideoListViewHolder) viewHolder, position);
    }

    public void bindVideo(VideoListViewHolder videoListViewHolder, int position) {
        // modifiedAt is displayed as a duration through FolderPaths.formatDuration.
        videoListViewHolder.duration.setText(FolderPaths.formatDuration(((StoredItem) videos.get(position)).modifiedAt));
        // label is the source Glide loads the thumbnail from, and shareVideo sends the same value.
        Glide.with(context).load(((StoredItem) videos.get(position)).label).into(videoListViewHolder.thumbnail);
        videoListViewHolder.title.setText(((StoredItem) videos.get(position)).url);
        // createdAt is boxed to a Long, which DateFormat.format treats as epoch milliseconds,
        // printed in the default locale's date style.
        videoListViewHolder.date.setText(DateFormat.getDateInstance().format(Long.valueOf(((StoredItem) videos.get(position)).createdAt)));
        videoListViewHolder.container.setOnClickListener(new ShareClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        return createVideoViewHolder(viewGroup, position);
    }

    public VideoListViewHolder createVideoViewHolder(ViewGroup viewGroup, final int i) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.xmlact_list_visolist, viewGroup, false);
        VideoListViewHolder videoListViewHolder = new VideoListViewHolder(this, inflate);
        return videoListViewHolder;
    }

    final void shareVideo() {
        Intent intent = new Intent(this.context, Activity_Share.class);
        // NEW_TASK is required when the context is not an Activity, for example an application
        // context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // CLEAR_TOP brings back an existing Activity_Share instance in the task and removes the
        // activities above it, rather than stacking another copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The key is the value of Intent.EXTRA_TEXT, so Activity_Share receives the item's label
        // under the standard text extra.
        intent.putExtra("android.intent.extra.TEXT", ((StoredItem) videos.get(this.selectedPosition)).label);
        this.context.startActivity(intent);
    }
}
