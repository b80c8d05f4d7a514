/*
 * Backs a RecyclerView of images whose items are image path strings, which Glide loads into
 * EffectViewHolder rows. Each bind also refreshes the path field from FolderPaths.magicEffectDir,
 * creates that directory if it is missing, and attaches an EffectClickListener that carries the
 * row index. That listener later reads path, globals and activity back from this adapter.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.app.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.Video.Status.Master.Photo.Video.Status.Maker.Birhtday_private;
import com.Video.Status.Master.Photo.Video.Status.Maker.R;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.Main_Globasl_calss;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.activity.Activity_startactivty;
import com.Video.Status.Master.Photo.Video.Status.Maker.libffmpeg.FolderPaths;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

/**
 * Shows one thumbnail per effect image path. Tapping a row selects the matching entry in
 * ListHolderM.
 */
public class EffectAdapter extends RecyclerView.Adapter {
    public static String effectName = "os";
    /**
     * Built once, when the class is initialized, by joining two static fields of other classes.
     * Later changes to those fields do not change this value.
     */
    public static String effectPath = new StringBuilder(String.valueOf(Activity_startactivty.namePrefix)).append(ActivityCategoryAdapter.label).toString();
    /**
     * Written by EffectClickListener on a tap, then used as the index into the ListHolderM lists.
     */
    protected int position;
    Birhtday_private activity;
    /**
     * Assigned in bindItem, so it holds the directory path once any row has been bound, and a row
     * must be bound before it can be tapped.
     */
    String path;
    Main_Globasl_calss globals;
    private ArrayList items;

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        bindItem((EffectViewHolder) holder, i);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createItem(viewGroup, i);
    }

    public EffectAdapter(Birhtday_private activity_private, ArrayList arrayList) {
        this.items = arrayList;
        this.activity = activity_private;
        this.globals = Main_Globasl_calss.getInstance();
    }

    public int getItemCount() {
        return this.items.size();
    }

    public void bindItem(EffectViewHolder effectViewHolder, int i) {
        // Items must be String paths, because the cast throws ClassCastException otherwise.
        Glide.with(this.activity).load((String) this.items.get(i)).into(effectViewHolder.image);
        this.path = FolderPaths.magicEffectDir.getAbsolutePath().toString();
        File file = new File(this.path);
        if (!file.exists()) {
            file.mkdir();
        }
        effectViewHolder.view.setOnClickListener(new EffectClickListener(this, i));
    }

    public EffectViewHolder createItem(ViewGroup viewGroup, int i) {
        return new EffectViewHolder(this, LayoutInflater.from(this.activity).inflate(R.layout.xmlact_itm_videoctgrys, viewGroup, false));
    }
}
