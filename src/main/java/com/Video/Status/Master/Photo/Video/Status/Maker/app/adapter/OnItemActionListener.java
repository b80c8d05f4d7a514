/*
 * Callback that takes the view that was acted on and an untyped item object.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.app.adapter;

import android.view.View;

public interface OnItemActionListener {
    void onItemAction(View view, Object obj);
}
