/*
 * Shows the images in the global selection as a grid, each with a remove button. Until expanded is
 * set, 20 invisible placeholder cells are added after the real items; bindSelectedPhoto hides them
 * and gives them no listener. Remove buttons are hidden while the activity's limit is enabled and
 * the selection holds 3 or fewer images, so the count cannot drop further by this route.
 * RemovePhotoClickListener reads the app, activity and listener fields of this adapter.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.app.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.Video.Status.Master.Photo.Video.Status.Maker.R;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.Main_Globasl_calss;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.activity.Activity_Sle_photo;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.model.ImageData;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.ArrayList;

public class SelectedPhotoAdapter extends RecyclerView.Adapter {

    public static String videoStatus = "videostatus";
    Activity_Sle_photo activity;
    OnItemActionListener listener;
    Main_Globasl_calss app;
    private RequestManager imageLoader;
    private LayoutInflater inflater;

    /**
     * View types returned by getItemViewType: 0 for a real image cell, 1 for a placeholder.
     */
    final int itemType = 0, placeholderType = 1;
    /**
     * While false, getItemCount adds the placeholder cells; once true, only real items are counted
     * and every position is of type itemType.
     */
    public boolean expanded = false;

    public SelectedPhotoAdapter(Activity_Sle_photo mainActivity) {
        super();
        this.activity = mainActivity;
        app = Main_Globasl_calss.getInstance();
        this.inflater = LayoutInflater.from(this.activity);
        this.imageLoader = Glide.with(this.activity);
    }

    public void setListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        ArrayList<ImageData> selectedMedia = this.app.getSelectedMedia();
        int size = selectedMedia.size();
        if (this.expanded) {
            // Expanded: the count is exactly the selection size, for example 5 images give 5
            // cells.
            return size;
        }
        // Until expanded, the list is padded with 20 invisible placeholder cells.
        return size + 20;
    }

    @Override
    public int getItemViewType(int position) {
        super.getItemViewType(position);
        // With 5 selected and not expanded, positions 0 to 4 are items and 5 to 24 are
        // placeholders.
        return (this.expanded || position < this.app.getSelectedMedia().size()) ? itemType : placeholderType;
    }

    final boolean isBelowMinimum() {
        // With the limit on, 3 images gives true and 4 gives false; with the limit off it is
        // always false.
        return this.app.getSelectedMedia().size() <= 3 && this.activity.limitEnabled;
    }

    public ImageData getItem(int i) {
        ArrayList<ImageData> selectedMedia = this.app.getSelectedMedia();
        // Past the end of the selection it returns a new empty ImageData instead of throwing,
        // which covers placeholder positions.
        return selectedMedia.size() <= i ? new ImageData() : selectedMedia.get(i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindSelectedPhoto((SelectedPhotoViewHolder) viewHolder, position);
    }

    public void bindSelectedPhoto(final SelectedPhotoViewHolder selectedPhotoViewHolder, final int i) {
        // Placeholder cells return before a listener is attached, so they cannot trigger a
        // removal.
        if (getItemViewType(i) == placeholderType) {
            selectedPhotoViewHolder.rootView.setVisibility(View.INVISIBLE);
            return;
        }
        // Visibility is restored explicitly because a recycled holder may have been hidden as a
        // placeholder.
        selectedPhotoViewHolder.rootView.setVisibility(View.VISIBLE);
        ImageData item = getItem(i);
        this.imageLoader.load(item.imagePath).into(selectedPhotoViewHolder.thumbnail);
        // Hiding the button at or below the minimum keeps the selection from being reduced further
        // while the limit is on.
        if (isBelowMinimum()) {
            selectedPhotoViewHolder.removeButton.setVisibility(View.GONE);
        } else {
            selectedPhotoViewHolder.removeButton.setVisibility(View.VISIBLE);
        }
        selectedPhotoViewHolder.removeButton.setOnClickListener(new RemovePhotoClickListener(this, item, i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        return createSelectedViewHolder(viewGroup, position);
    }

    public SelectedPhotoViewHolder createSelectedViewHolder(ViewGroup viewGroup, final int i) {
        View inflate = this.inflater.inflate(R.layout.xmlact_it_grid_selections, viewGroup, false);
        SelectedPhotoViewHolder selectedPhotoViewHolder = new SelectedPhotoViewHolder(this, inflate);
        if (getItemViewType(i) == placeholderType) {
            // Whatever is set here, bindSelectedPhoto sets visibility again on every bind.
            inflate.setVisibility(View.INVISIBLE);
        } else {
            inflate.setVisibility(View.VISIBLE);
        }
        return selectedPhotoViewHolder;
    }
}
