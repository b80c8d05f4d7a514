/*
 * An ImageView with the three usual view constructors, each passing straight to ImageView, so it
 * draws like a plain ImageView and can be inflated from layout XML.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RoundRectCornerImageView1 extends ImageView {

    public RoundRectCornerImageView1(Context context) {
        super(context);
    }

    public RoundRectCornerImageView1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundRectCornerImageView1(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
