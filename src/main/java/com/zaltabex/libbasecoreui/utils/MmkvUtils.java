package com.zaltabex.libbasecoreui.utils;

import com.tencent.mmkv.MMKV;

/**
 * 全局 MMKV 实例（BaseApplication 先调用 MMKV.initialize）
 */
public class MmkvUtils {
    public static MMKV mmkv = MMKV.defaultMMKV();
}
