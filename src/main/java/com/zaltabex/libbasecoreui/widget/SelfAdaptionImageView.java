/*
 * Measures to the width offered by the parent and derives the height from the drawable's aspect
 * ratio, ignoring the height spec; without a drawable of positive width it measures like a plain
 * ImageView.
 */
package com.zaltabex.libbasecoreui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 宽度固定、高度按图片比例自适应的 ImageView
 */
public class SelfAdaptionImageView extends AppCompatImageView {
    public SelfAdaptionImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Integer arithmetic, e.g. width 1080 with a 200×100 image gives 1080*100/200 = 540.
        setMeasuredDimension(width, width * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth());
    }
}
