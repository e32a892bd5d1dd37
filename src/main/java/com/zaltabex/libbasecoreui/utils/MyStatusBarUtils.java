/*
 * Sets the status bar colour from a colour string, then picks dark or light icons; the two methods
 * differ only in the light-mode flag.
 */
package com.zaltabex.libbasecoreui.utils;

import android.app.Activity;
import android.graphics.Color;

import com.blankj.utilcode.util.BarUtils;

/**
 * 状态栏颜色
 */
public class MyStatusBarUtils {
    /** 指定颜色的状态栏，深色图标 */
    public static void setStatusBar(Activity activity, String color) {
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, before the
        // bar is changed.
        BarUtils.setStatusBarColor(activity, Color.parseColor(color));
        BarUtils.setStatusBarLightMode(activity, true);
    }

    /** 指定颜色的状态栏，白色图标 */
    public static void setStatusBarWhite(Activity activity, String color) {
        BarUtils.setStatusBarColor(activity, Color.parseColor(color));
        BarUtils.setStatusBarLightMode(activity, false);
    }
}
