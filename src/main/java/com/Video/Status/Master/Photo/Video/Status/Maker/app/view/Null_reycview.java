/*
 * The observer is moved from the old adapter to the new one on each setAdapter, so only the
 * current adapter's changes toggle visibility. The check runs when the adapter or the empty view
 * is set and after each watched change, and it does nothing until both are present.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.app.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * A RecyclerView that shows its empty view, and hides itself, while the adapter has no items.
 */
public class Null_reycview extends RecyclerView {
    private View emptyView;

    /**
     * Only full changes, inserts and removals are watched, as these are the notifications that
     * change the item count.
     */
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            checkIfEmpty();
        }
    };

    public Null_reycview(Context context) {
        super(context);
    }

    public Null_reycview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Null_reycview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    void checkIfEmpty() {
        // Until both an empty view and an adapter are set, visibility is left alone.
        if (emptyView != null && getAdapter() != null) {
            boolean empty = getAdapter().getItemCount() == 0;
            emptyView.setVisibility(empty ? VISIBLE : GONE);
            // The list and the empty view are always set opposite, so exactly one of them shows.
            setVisibility(empty ? GONE : VISIBLE);
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        Adapter oldAdapter = getAdapter();
        if (oldAdapter != null) {
            // Unregistering stops a replaced adapter from still switching this view's visibility.
            oldAdapter.unregisterAdapterDataObserver(observer);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
        // Checking at once covers an adapter that already holds items, or none, before any
        // notification arrives.
        checkIfEmpty();
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        // An empty view set after the adapter takes the right visibility immediately.
        checkIfEmpty();
    }
}
