/*
 * Typed getters over MMKV for the switches the backend pushes down. Each getter returns a fixed
 * default when its key has never been stored. MMKV must already be initialised, which
 * BaseApplication does at startup.
 */
package com.zaltabex.libbasecoreui.baseswitch;

import com.zaltabex.libbasecoreui.utils.MmkvUtils;

/**
 * 后台开关配置，保存在 MMKV 中；未下发时取默认值（无广告、开启付费）
 */
public class SwitchKeyUtils {
    public static final String KEY_AD_STATUS = "switch_ad_status";
    public static final String KEY_JILI_AD_DIALOG = "switch_jili_ad_dialog";
    public static final String KEY_PAY_STATUS = "switch_pay_status";
    public static final String KEY_FEEDBACK_TYPE = "switch_feedback_type";
    public static final String KEY_PAY_CHANNEL_TYPE = "switch_pay_channel_type";
    public static final String KEY_WECHAT_PAY_TYPE = "switch_wechat_pay_type";

    public static boolean getAdStatus() {
        // Defaults to false, so ads stay off until the switch is stored.
        return MmkvUtils.mmkv.decodeBool(KEY_AD_STATUS, false);
    }

    public static int getJiliAdDialogValue() {
        // Defaults to 0 when the key is absent.
        return MmkvUtils.mmkv.decodeInt(KEY_JILI_AD_DIALOG, 0);
    }

    public static boolean getPayStatus() {
        // Defaults to true, so features are paid until the backend turns this off.
        return MmkvUtils.mmkv.decodeBool(KEY_PAY_STATUS, true);
    }

    public static int getFeedbackType() {
        // This and the two channel getters below default to 1 when their keys are absent.
        return MmkvUtils.mmkv.decodeInt(KEY_FEEDBACK_TYPE, 1);
    }

    public static int getPayChannelType() {
        return MmkvUtils.mmkv.decodeInt(KEY_PAY_CHANNEL_TYPE, 1);
    }

    public static int getWechatPayType() {
        return MmkvUtils.mmkv.decodeInt(KEY_WECHAT_PAY_TYPE, 1);
    }
}
