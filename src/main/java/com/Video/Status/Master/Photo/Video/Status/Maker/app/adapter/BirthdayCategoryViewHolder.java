package com.Video.Status.Master.Photo.Video.Status.Maker.app.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.Video.Status.Master.Photo.Video.Status.Maker.R;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.view.RoundRectCornerImageView1;

/**
 * Keeps the clickable container and the rounded thumbnail of one birthday row. Both views are
 * looked up once by id so that binding does not search the layout again.
 */
public class BirthdayCategoryViewHolder extends RecyclerView.ViewHolder
{

    View container;
    RoundRectCornerImageView1 thumbnail;
    final BirthdayCategoryAdapter adapter;

    public BirthdayCategoryViewHolder(BirthdayCategoryAdapter birthdaycategoryadapter, View view)
    {
        super(view);
        adapter = birthdaycategoryadapter;
        container = view.findViewById(R.id.vlicviiews);
        thumbnail = (RoundRectCornerImageView1)view.findViewById(R.id.driitnemview);
    }
}
