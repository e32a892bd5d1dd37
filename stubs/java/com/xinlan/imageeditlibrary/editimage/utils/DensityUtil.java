// Stand-in for the xinlan image edit library: dp to pixel conversion.
package com.xinlan.imageeditlibrary.editimage.utils;

import android.content.Context;

public class DensityUtil {
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
