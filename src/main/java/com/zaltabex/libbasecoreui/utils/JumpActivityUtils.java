/*
 * Starts activities by class through an explicit Intent from the given context; the about-us
 * shortcut only passes AboutUsActivity to the generic method.
 */
package com.zaltabex.libbasecoreui.utils;

import android.content.Context;
import android.content.Intent;

import com.zaltabex.libbasecoreui.ui.AboutUsActivity;

/**
 * 页面跳转
 */
public class JumpActivityUtils {
    public static void goNormalActivity(Context context, Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }

    public static void goAboutUsActivity(Context context) {
        goNormalActivity(context, AboutUsActivity.class);
    }
}
