/*
 * String constants for payment channel names and WeChat app credentials. The credential values are
 * "xxxx" until filled in.
 */
package com.zaltabex.libbasecoreui.constants;

/**
 * 应用配置：支付渠道与微信开放平台参数（未配置时以 xxxx 开头）
 */
public class AppConfigInfo {
    public static final String PAY_CHANNEL_ZFB = "zfb";
    public static final String PAY_CHANNEL_WECHAT = "wechat";
    public static final String WECHAT_APP_ID = "xxxx";
    public static final String WECHAT_APP_SECRET = "xxxx";
}
