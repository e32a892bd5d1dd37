/*
 * Rotate preview placeholder: inflated by the editor layout but not used by any tool.
 */
package com.zaltabex.module_gufeng.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class RotateImageView extends View {
    public RotateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
