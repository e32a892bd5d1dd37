/*
 * Checks by package name whether either of two payment apps is installed.
 */
package com.zaltabex.libbasecoreui.utils;

import android.content.Context;

import com.blankj.utilcode.util.AppUtils;

/**
 * 支付客户端是否安装
 */
public class CommonUtils {
    public static boolean checkAliPayInstalled(Context context) {
        return AppUtils.isAppInstalled("com.eg.android.AlipayGphone");
    }

    public static boolean isWeixinAvilible(Context context) {
        return AppUtils.isAppInstalled("com.tencent.mm");
    }
}
