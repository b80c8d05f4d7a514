/*
 * Gives every RecyclerView item the same spacing on all four sides, so neighbouring items end up
 * two spacings apart and edge items one spacing from the border.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.app.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;

    public GridSpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(spacing, spacing, spacing, spacing);
    }
}
