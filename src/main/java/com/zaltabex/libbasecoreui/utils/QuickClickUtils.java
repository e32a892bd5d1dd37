/*
 * Debounces clicks with one static timestamp shared by every caller; each call records its own
 * time, so a rapid burst keeps counting as fast.
 */
package com.zaltabex.libbasecoreui.utils;

/**
 * 防止快速重复点击
 */
public class QuickClickUtils {
    private static final long MIN_CLICK_DELAY_TIME = 500;
    private static long lastClickTime;

    /** 距上次点击不足 500ms 返回 true */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < MIN_CLICK_DELAY_TIME;
        lastClickTime = now;
        return fast;
    }
}
