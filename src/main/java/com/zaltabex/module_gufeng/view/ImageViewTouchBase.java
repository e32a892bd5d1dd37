/*
 * ImageView that shows its bitmap through a base matrix (fit into the view, centred) followed by
 * a user zoom matrix. getImageViewMatrix maps bitmap pixels to view coordinates, so overlays drawn
 * in view coordinates can be baked into the bitmap with its inverse.
 */
package com.zaltabex.module_gufeng.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ImageViewTouchBase extends ImageView {
    public enum DisplayType { NONE, FIT_TO_SCREEN, FIT_IF_BIGGER }

    private final Matrix mBaseMatrix = new Matrix();
    private final Matrix mSuppMatrix = new Matrix();
    private DisplayType mDisplayType = DisplayType.FIT_IF_BIGGER;

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        BitmapDrawable d = null;
        if (bm != null) {
            d = new BitmapDrawable(getResources(), bm);
            d.setTargetDensity(bm.getDensity()); // drawable size == bitmap pixel size
        }
        setImageDrawable(d);
        mSuppMatrix.reset();
        updateBaseMatrix();
    }

    public void setDisplayType(DisplayType type) {
        mDisplayType = type;
        mSuppMatrix.reset();
        updateBaseMatrix();
    }

    public DisplayType getDisplayType() {
        return mDisplayType;
    }

    /** Bitmap-to-view matrix currently used for drawing (a copy). */
    public Matrix getImageViewMatrix() {
        Matrix m = new Matrix(mBaseMatrix);
        m.postConcat(mSuppMatrix);
        return m;
    }

    public float getScale() {
        float[] v = new float[9];
        mSuppMatrix.getValues(v);
        return v[Matrix.MSCALE_X];
    }

    /** Multiplies the user zoom by factor around (cx, cy), kept between 1x and 4x. */
    public void zoomBy(float factor, float cx, float cy) {
        float target = Math.max(1f, Math.min(4f, getScale() * factor));
        if (target == 1f) {
            mSuppMatrix.reset();
        } else {
            float f = target / getScale();
            mSuppMatrix.postScale(f, f, cx, cy);
        }
        setImageMatrix(getImageViewMatrix());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateBaseMatrix();
    }

    private void updateBaseMatrix() {
        mBaseMatrix.reset();
        Drawable d = getDrawable();
        int vw = getWidth(), vh = getHeight();
        if (d != null && vw > 0 && vh > 0 && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            float dw = d.getIntrinsicWidth(), dh = d.getIntrinsicHeight();
            float s = Math.min(vw / dw, vh / dh);
            if (mDisplayType == DisplayType.NONE) {
                s = 1f;
            } else if (mDisplayType == DisplayType.FIT_IF_BIGGER) {
                s = Math.min(1f, s);
            }
            mBaseMatrix.postScale(s, s);
            mBaseMatrix.postTranslate((vw - dw * s) / 2f, (vh - dh * s) / 2f);
        }
        setImageMatrix(getImageViewMatrix());
    }
}
