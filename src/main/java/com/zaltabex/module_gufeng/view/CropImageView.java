/*
 * Crop overlay placeholder: inflated by the editor layout but not used by any tool.
 */
package com.zaltabex.module_gufeng.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CropImageView extends View {
    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
