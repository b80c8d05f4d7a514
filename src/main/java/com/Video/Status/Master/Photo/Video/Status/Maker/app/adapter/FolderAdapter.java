/*
 * Lists the images of the bucket currently selected in the Main_Globasl_calss singleton. The count
 * and each item are fetched from the singleton on every call instead of being copied, so once the
 * selected bucket or its contents change, a notify call must follow. Each bind shows the image
 * count and thumbnail and attaches a FolderItemClickListener that adds the image to the selection.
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

public class FolderAdapter extends RecyclerView.Adapter {
    /**
     * Shared with FolderItemClickListener, which reads it for Toast context and for the
     * selected-media list.
     */
    Main_Globasl_calss app = Main_Globasl_calss.getInstance();
    OnItemActionListener listener;
    private RequestManager imageLoader;
    private LayoutInflater inflater;

    public FolderAdapter(Context context) {
        super();
        this.inflater = LayoutInflater.from(context);
        this.imageLoader = Glide.with(context);
    }

    public void setListener(OnItemActionListener onItemActionListener) {
        this.listener = onItemActionListener;
    }

    @Override
    public int getItemCount() {
        // Calls getBucketItems every time, so the row count follows whichever bucket is currently
        // selected.
        return app.getBucketItems(app.getSelectedBucket()).size();
    }

    public ImageData getItem(int i) {
        return (ImageData) app.getBucketItems(app.getSelectedBucket()).get(i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindFolder((FolderItemViewHolder) viewHolder, position);
    }

    public void bindFolder(final FolderItemViewHolder folderItemViewHolder, final int i) {
        ImageData item = getItem(i);
        // Marks the label as selected; with marquee ellipsizing set in the layout, this state is
        // what lets long text scroll.
        folderItemViewHolder.folderName.setSelected(true);
        // A count of 0 leaves the label empty; a count of 12 displays "12".
        folderItemViewHolder.folderName.setText(item.imageCount == 0 ? "" : String.valueOf(item.imageCount));
        this.imageLoader.load(item.imagePath).into(folderItemViewHolder.thumbnail);
        // A fresh listener is created on each bind so it captures this row's current item and
        // position.
        folderItemViewHolder.overlay.setOnClickListener(new FolderItemClickListener(this, folderItemViewHolder, item, i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createFolderViewHolder(viewGroup, i);
    }

    public FolderItemViewHolder createFolderViewHolder(ViewGroup viewGroup, final int i) {
        return new FolderItemViewHolder(this, this.inflater.inflate(R.layout.xmlact_floderiem, viewGroup, false));
    }
}
