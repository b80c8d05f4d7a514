/*
 * Lists picked image slots. Each slot is numbered from 1 and shows the file decoded from its path,
 * or a placeholder drawable when the path is the empty string. A tap passes the slot index to the
 * Activity_create held as context. setPaths replaces the whole list and redraws every row.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.app.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.Video.Status.Master.Photo.Video.Status.Maker.R;

import java.util.ArrayList;

public class ImagePickerAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList paths;
    boolean updated;

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        bindItem((ImagePickerViewHolder) holder, i);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createItem(viewGroup, i);
    }

    public ImagePickerAdapter(Context context, ArrayList arrayList) {
        // This list is replaced on the next line by the argument, so paths is null when null is
        // passed, and getItemCount handles that by returning 0.
        this.paths = new ArrayList();
        this.context = context;
        this.paths = arrayList;
    }

    public int getItemCount() {
        ArrayList arrayList = this.paths;
        return arrayList != null ? arrayList.size() : 0;
    }

    public void bindItem(ImagePickerViewHolder imagePickerViewHolder, int i) {
        // Labels start at 1, so index 0 shows "1".
        imagePickerViewHolder.title.setText(String.valueOf(i + 1));
        // Entries must be non-null Strings, because equals is called on each one.
        if (!((String) this.paths.get(i)).equals("")) {
            // decodeFile returns null for a file it cannot decode, which leaves the thumbnail
            // blank.
            imagePickerViewHolder.thumbnail.setImageBitmap(BitmapFactory.decodeFile((String) this.paths.get(i), new BitmapFactory.Options()));
            imagePickerViewHolder.thumbnail.setVisibility(View.VISIBLE);

        } else {
            imagePickerViewHolder.thumbnail.setVisibility(View.GONE);
            imagePickerViewHolder.actionButton.setImageDrawable(this.context.getResources().getDrawable(R.drawable.slec_backgroundimgview));
        }
        imagePickerViewHolder.itemView.setOnClickListener(new ImagePickerClickListener(this, i));
    }

    public ImagePickerViewHolder createItem(ViewGroup viewGroup, int i) {
        return new ImagePickerViewHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.xmlact_imgsleclion, viewGroup, false));
    }

    public void setPaths(ArrayList arrayList) {
        this.paths = arrayList;
        this.updated = true;
        notifyDataSetChanged();
    }
}
