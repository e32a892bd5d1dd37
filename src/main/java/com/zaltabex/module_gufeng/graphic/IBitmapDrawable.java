/*
 * Declares one accessor for objects that can hand out a Bitmap.
 */
package com.zaltabex.module_gufeng.graphic;

import android.graphics.Bitmap;

public interface IBitmapDrawable {
    public Bitmap getBitmap();
}
