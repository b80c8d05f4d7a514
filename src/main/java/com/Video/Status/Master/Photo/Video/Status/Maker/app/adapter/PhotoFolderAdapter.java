/*
 * Lists photo folders, one row per bucket key from the shared globals, sorted with
 * CaseInsensitiveComparator. Construction marks the first sorted key as the selected bucket. Each
 * bind shows the bucket's first ImageData as the folder name and thumbnail, and ticks the checkbox
 * only for the selected bucket. It also gives the overlay a CategoryClickListener that holds that
 * key and that ImageData.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.Video.Status.Master.Photo.Video.Status.Maker.R;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.Main_Globasl_calss;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.model.ImageData;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.Collections;

public class PhotoFolderAdapter extends RecyclerView.Adapter {

    RequestManager glide;
    OnItemActionListener listener;
    public static String category = "photo";
    /**
     * Must stay declared before keys, because field initializers run in order and keys reads
     * globals.
     */
    Main_Globasl_calss globals = Main_Globasl_calss.getInstance();
    /**
     * A copy of the bucket map's keys taken at construction, so buckets added later do not appear.
     */
    private ArrayList keys = new ArrayList(globals.getBucketMap().keySet());
    private LayoutInflater inflater;


    public void setListener(OnItemActionListener onItemActionListener) {
        this.listener = onItemActionListener;
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        bindItem((FolderCheckViewHolder) holder, i);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createItem(viewGroup, i);
    }

    public PhotoFolderAdapter(Context context) {
        this.glide = Glide.with(context);
        // Sorting comes before selection, so the default selection is the first key in sorted
        // order.
        Collections.sort(this.keys, new CaseInsensitiveComparator(this));
        // With no photos there is no bucket to select.
        if (!this.keys.isEmpty()) {
            globals.setSelectedBucket((String) this.keys.get(0));
        }
        this.inflater = LayoutInflater.from(context);
    }

    public int getItemCount() {
        return this.keys.size();

    }

    public String getKey(int i) {
        return (String) this.keys.get(i);
    }

    public void bindItem(FolderCheckViewHolder folderCheckViewHolder, int i) {
        String key = getKey(i);
        // Each bucket must hold at least one item, because get(0) throws on an empty list.
        ImageData imageData = (ImageData) this.globals.getBucketItems(key).get(0);
        folderCheckViewHolder.folderName.setSelected(true);
        folderCheckViewHolder.folderName.setText(imageData.folderName);
        this.glide.load(imageData.imagePath).into(folderCheckViewHolder.thumbnail);
        // Rows are set unchecked as well as checked, so a recycled row does not keep a tick from
        // another bucket.
        folderCheckViewHolder.checkBox.setChecked(key.equals(this.globals.getSelectedBucket()));
        folderCheckViewHolder.overlay.setOnClickListener(new CategoryClickListener(this, key, imageData));
    }

    public FolderCheckViewHolder createItem(ViewGroup viewGroup, int i) {
        return new FolderCheckViewHolder(this, this.inflater.inflate(R.layout.xmlact_items, viewGroup, false));
    }


}
