/*
 * In-memory flags that start false on every launch and are never persisted, so a rewarded unlock
 * lasts only until the process ends.
 */
package com.zaltabex.lib_data.constants;

/**
 * 看完激励视频后本次运行可用的功能标记（0 古风相机 1 趣味贴纸 2 模糊修复 3 宫格切图）
 */
public class KVConstants {
    public static boolean KEY_JILI_AD_GZXJ = false;
    public static boolean KEY_JILI_AD_QWTZ = false;
    public static boolean KEY_JILI_AD_MHRX = false;
    public static boolean KEY_JILI_AD_GGQT = false;
}
