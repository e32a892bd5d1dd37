/*
 * Lays a frame drawable over a photo. The frame is stretched to the photo's size and drawn on top,
 * so its transparent centre lets the photo show through.
 */
package com.zaltabex.module_gufeng.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public class PhotoFrame {
    /**
     * One frame drawable covering the whole photo; the only type this class draws.
     */
    public static final int FRAME_BIG = 1;
    private final Context mContext;
    private final Bitmap mBitmap;
    private int mFrameType = FRAME_BIG;
    private int mFrameRes;

    public PhotoFrame(Context context, Bitmap bitmap) {
        mContext = context;
        mBitmap = bitmap;
    }

    public void setFrameType(int frameType) {
        mFrameType = frameType;
    }

    public void setFrameResources(int frameRes) {
        mFrameRes = frameRes;
    }

    /**
     * Returns a new ARGB_8888 bitmap of the photo's size with the frame over it, or null when
     * there is no photo, no frame resource, or the type is not FRAME_BIG.
     */
    public Bitmap combineFrameRes() {
        if (mContext == null || mBitmap == null || mBitmap.isRecycled() || mFrameType != FRAME_BIG) {
            return null;
        }
        Drawable frame = mFrameRes == 0 ? null : ContextCompat.getDrawable(mContext, mFrameRes);
        if (frame == null) {
            return null;
        }
        int w = mBitmap.getWidth();
        int h = mBitmap.getHeight();
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(mBitmap, 0, 0, null);
        frame.setBounds(0, 0, w, h);
        frame.draw(canvas);
        return result;
    }
}
