/*
 * Builds fixed catalogs as lists of TempImgBean values, asset path strings or color ints, and
 * builds each list afresh on every call. Most factories wrap compiled drawable resource ids.
 * getFilterItemData and getStickerItemData choose one of eight hard-coded groups by index.
 * getStickerPathData and getSealStickerPathData list files under the stickers asset folder at call
 * time, through the fragment's activity. getPoetryData fills the two text fields instead of res,
 * and no static state is shared, so a caller may change isSelect on its own list without affecting
 * any other caller.
 */
package com.zaltabex.module_gufeng.bean;

import android.graphics.Color;

import androidx.fragment.app.Fragment;

import com.zaltabex.module_gufeng.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * One bean type carries several kinds of item, and which fields mean anything depends on the
 * constructor used. The other fields keep Java defaults (0, null, false), so a reader must know
 * which factory produced a bean before trusting a field.
 */
public class TempImgBean {
    /**
     * poetryContent and poetryName are set only by the two-String constructor, and path only by
     * the single-String constructor. All three stay null otherwise. They are public and mutable,
     * so callers may overwrite them directly.
     */
    public String poetryContent, poetryName, path;
    /**
     * Drawable resource id, left at 0 by the path and text constructors because they never assign
     * it. Android never issues 0 as a resource id, so a check for 0 tells image beans from the
     * other kinds.
     */
    public int res;
    /**
     * Selection flag, false unless the (int, boolean) constructor or a caller sets it; no factory
     * in this class ever stores true.
     */
    public boolean isSelect;

    /**
     * Image-only item: path and both text fields stay null, and isSelect stays false.
     */
    public TempImgBean(int res) {
        this.res = res;
    }

    /**
     * Path-backed item: res stays 0, so code that reads res must handle beans built this way.
     */
    public TempImgBean(String path) {
        this.path = path;
    }

    /**
     * Text-only item used by getPoetryData, with res 0 and path null.
     */
    public TempImgBean(String poetryContent, String poetryName) {
        this.poetryContent = poetryContent;
        this.poetryName = poetryName;
    }

    /**
     * Every call shown passes false, which equals the default, so each bean built here matches one
     * from the single-int constructor.
     */
    public TempImgBean(int res, boolean isSelect) {
        this.res = res;
        this.isSelect = isSelect;
    }

    /**
     * Returns twelve beans for home_muban_1 to home_muban_12 in ascending order, so list index i
     * holds number i+1. For example, index 0 is home_muban_1 and index 11 is home_muban_12.
     */
    public static List<TempImgBean> getTempImgData() {
        List<TempImgBean> data = new ArrayList<>();
        data.add(new TempImgBean(R.drawable.home_muban_1));
        data.add(new TempImgBean(R.drawable.home_muban_2));
        data.add(new TempImgBean(R.drawable.home_muban_3));
        data.add(new TempImgBean(R.drawable.home_muban_4));
        data.add(new TempImgBean(R.drawable.home_muban_5));
        data.add(new TempImgBean(R.drawable.home_muban_6));
        data.add(new TempImgBean(R.drawable.home_muban_7));
        data.add(new TempImgBean(R.drawable.home_muban_8));
        data.add(new TempImgBean(R.drawable.home_muban_9));
        data.add(new TempImgBean(R.drawable.home_muban_10));
        data.add(new TempImgBean(R.drawable.home_muban_11));
        data.add(new TempImgBean(R.drawable.home_muban_12));
        return data;
    }

    /**
     * Twelve mb_yulan drawables in the same 1 to 12 order as getTempImgData. Both lists have equal
     * length, so an index valid in one is valid in the other.
     */
    public static List<TempImgBean> getTempYuLanData() {
        List<TempImgBean> data = new ArrayList<>();
        data.add(new TempImgBean(R.drawable.mb_yulan_1));
        data.add(new TempImgBean(R.drawable.mb_yulan_2));
        data.add(new TempImgBean(R.drawable.mb_yulan_3));
        data.add(new TempImgBean(R.drawable.mb_yulan_4));
        data.add(new TempImgBean(R.drawable.mb_yulan_5));
        data.add(new TempImgBean(R.drawable.mb_yulan_6));
        data.add(new TempImgBean(R.drawable.mb_yulan_7));
        data.add(new TempImgBean(R.drawable.mb_yulan_8));
        data.add(new TempImgBean(R.drawable.mb_yulan_9));
        data.add(new TempImgBean(R.drawable.mb_yulan_10));
        data.add(new TempImgBean(R.drawable.mb_yulan_11));
        data.add(new TempImgBean(R.drawable.mb_yulan_12));
        return data;
    }

    /**
     * Twelve home_zuopin drawables numbered 1 to 12. A new list is built on each call, so changes
     * made by one caller are not seen by another.
     */
    public static List<TempImgBean> getZuoPinImgData() {
        List<TempImgBean> data = new ArrayList<>();
        data.add(new TempImgBean(R.drawable.home_zuopin_1));
        data.add(new TempImgBean(R.drawable.home_zuopin_2));
        data.add(new TempImgBean(R.drawable.home_zuopin_3));
        data.add(new TempImgBean(R.drawable.home_zuopin_4));
        data.add(new TempImgBean(R.drawable.home_zuopin_5));
        data.add(new TempImgBean(R.drawable.home_zuopin_6));
        data.add(new TempImgBean(R.drawable.home_zuopin_7));
        data.add(new TempImgBean(R.drawable.home_zuopin_8));
        data.add(new TempImgBean(R.drawable.home_zuopin_9));
        data.add(new TempImgBean(R.drawable.home_zuopin_10));
        data.add(new TempImgBean(R.drawable.home_zuopin_11));
        data.add(new TempImgBean(R.drawable.home_zuopin_12));
        return data;
    }

    /**
     * Twelve muban_yulan drawables in ascending order, the same length as getZuoPinImgData, so
     * indexes 0 to 11 are in range for both.
     */
    public static List<TempImgBean> getZuoPinYuLanData() {
        List<TempImgBean> data = new ArrayList<>();
        data.add(new TempImgBean(R.drawable.muban_yulan_1));
        data.add(new TempImgBean(R.drawable.muban_yulan_2));
        data.add(new TempImgBean(R.drawable.muban_yulan_3));
        data.add(new TempImgBean(R.drawable.muban_yulan_4));
        data.add(new TempImgBean(R.drawable.muban_yulan_5));
        data.add(new TempImgBean(R.drawable.muban_yulan_6));
        data.add(new TempImgBean(R.drawable.muban_yulan_7));
        data.add(new TempImgBean(R.drawable.muban_yulan_8));
        data.add(new TempImgBean(R.drawable.muban_yulan_9));
        data.add(new TempImgBean(R.drawable.muban_yulan_10));
        data.add(new TempImgBean(R.drawable.muban_yulan_11));
        data.add(new TempImgBean(R.drawable.muban_yulan_12));
        return data;
    }

    /**
     * Twelve button_template entries with isSelect explicitly false. A caller that marks one
     * selected changes only the list returned by its own call.
     */
    public static List<TempImgBean> getEditTempImgData() {
        List<TempImgBean> data = new ArrayList<>();
        data.add(new TempImgBean(R.drawable.button_template_1, false));
        data.add(new TempImgBean(R.drawable.button_template_2, false));
        data.add(new TempImgBean(R.drawable.button_template_3, false));
        data.add(new TempImgBean(R.drawable.button_template_4, false));
        data.add(new TempImgBean(R.drawable.button_template_5, false));
        data.add(new TempImgBean(R.drawable.button_template_6, false));
        data.add(new TempImgBean(R.drawable.button_template_7, false));
        data.add(new TempImgBean(R.drawable.button_template_8, false));
        data.add(new TempImgBean(R.drawable.button_template_9, false));
        data.add(new TempImgBean(R.drawable.button_template_10, false));
        data.add(new TempImgBean(R.drawable.button_template_11, false));
        data.add(new TempImgBean(R.drawable.button_template_12, false));
        return data;
    }

    /**
     * Builds the same drawable ids in the same order as getEditTempImgData, but as separate bean
     * objects. Selection state set on one list therefore does not carry over to the other.
     */
    public static List<TempImgBean> getEditZuoPinImgData() {
        List<TempImgBean> data = new ArrayList<>();
        data.add(new TempImgBean(R.drawable.button_template_1, false));
        data.add(new TempImgBean(R.drawable.button_template_2, false));
        data.add(new TempImgBean(R.drawable.button_template_3, false));
        data.add(new TempImgBean(R.drawable.button_template_4, false));
        data.add(new TempImgBean(R.drawable.button_template_5, false));
        data.add(new TempImgBean(R.drawable.button_template_6, false));
        data.add(new TempImgBean(R.drawable.button_template_7, false));
        data.add(new TempImgBean(R.drawable.button_template_8, false));
        data.add(new TempImgBean(R.drawable.button_template_9, false));
        data.add(new TempImgBean(R.drawable.button_template_10, false));
        data.add(new TempImgBean(R.drawable.button_template_11, false));
        data.add(new TempImgBean(R.drawable.button_template_12, false));
        return data;
    }

    /**
     * Twelve template drawables, 1 to 12, in ascending order.
     */
    public static List<TempImgBean> getTempBgData() {
        List<TempImgBean> data = new ArrayList<>();
        data.add(new TempImgBean(R.drawable.template1));
        data.add(new TempImgBean(R.drawable.template2));
        data.add(new TempImgBean(R.drawable.template3));
        data.add(new TempImgBean(R.drawable.template4));
        data.add(new TempImgBean(R.drawable.template5));
        data.add(new TempImgBean(R.drawable.template6));
        data.add(new TempImgBean(R.drawable.template7));
        data.add(new TempImgBean(R.drawable.template8));
        data.add(new TempImgBean(R.drawable.template9));
        data.add(new TempImgBean(R.drawable.template10));
        data.add(new TempImgBean(R.drawable.template11));
        data.add(new TempImgBean(R.drawable.template12));
        return data;
    }

    /**
     * Same twelve ids in the same order as getTempBgData, but each call still yields distinct bean
     * objects.
     */
    public static List<TempImgBean> getFilterImgData() {
        List<TempImgBean> data = new ArrayList<>();
        data.add(new TempImgBean(R.drawable.template1));
        data.add(new TempImgBean(R.drawable.template2));
        data.add(new TempImgBean(R.drawable.template3));
        data.add(new TempImgBean(R.drawable.template4));
        data.add(new TempImgBean(R.drawable.template5));
        data.add(new TempImgBean(R.drawable.template6));
        data.add(new TempImgBean(R.drawable.template7));
        data.add(new TempImgBean(R.drawable.template8));
        data.add(new TempImgBean(R.drawable.template9));
        data.add(new TempImgBean(R.drawable.template10));
        data.add(new TempImgBean(R.drawable.template11));
        data.add(new TempImgBean(R.drawable.template12));
        return data;
    }

    /**
     * Returns the list for one of eight groups, indexed 0 to 7, and each group holds exactly six
     * entries. button_lvjing_wu is always first, followed by that group's items 1 to 5. So index 0
     * is the same drawable in every returned list, and indexes 1 to 5 differ by group. For
     * example, position 3 gives wu, then tuo_1 through tuo_5.
     */
    public static List<TempImgBean> getFilterItemData(int position) {
        List<TempImgBean> data = new ArrayList<>();
        // Positions are compared one by one, and only an exact match with 0 to 7 adds any entries.
        if (position == 0) {
            data.add(new TempImgBean(R.drawable.button_lvjing_wu));
            data.add(new TempImgBean(R.drawable.button_lvjing_yan_1));
            data.add(new TempImgBean(R.drawable.button_lvjing_yan_2));
            data.add(new TempImgBean(R.drawable.button_lvjing_yan_3));
            data.add(new TempImgBean(R.drawable.button_lvjing_yan_4));
            data.add(new TempImgBean(R.drawable.button_lvjing_yan_5));
        } else if (position == 1) {
            data.add(new TempImgBean(R.drawable.button_lvjing_wu));
            data.add(new TempImgBean(R.drawable.button_lvjing_dai_1));
            data.add(new TempImgBean(R.drawable.button_lvjing_dai_2));
            data.add(new TempImgBean(R.drawable.button_lvjing_dai_3));
            data.add(new TempImgBean(R.drawable.button_lvjing_dai_4));
            data.add(new TempImgBean(R.drawable.button_lvjing_dai_5));
        } else if (position == 2) {
            data.add(new TempImgBean(R.drawable.button_lvjing_wu));
            data.add(new TempImgBean(R.drawable.button_lvjing_jiang_1));
            data.add(new TempImgBean(R.drawable.button_lvjing_jiang_2));
            data.add(new TempImgBean(R.drawable.button_lvjing_jiang_3));
            data.add(new TempImgBean(R.drawable.button_lvjing_jiang_4));
            data.add(new TempImgBean(R.drawable.button_lvjing_jiang_5));
        } else if (position == 3) {
            data.add(new TempImgBean(R.drawable.button_lvjing_wu));
            data.add(new TempImgBean(R.drawable.button_lvjing_tuo_1));
            data.add(new TempImgBean(R.drawable.button_lvjing_tuo_2));
            data.add(new TempImgBean(R.drawable.button_lvjing_tuo_3));
            data.add(new TempImgBean(R.drawable.button_lvjing_tuo_4));
            data.add(new TempImgBean(R.drawable.button_lvjing_tuo_5));
        } else if (position == 4) {
            data.add(new TempImgBean(R.drawable.button_lvjing_wu));
            data.add(new TempImgBean(R.drawable.button_lvjing_gui_1));
            data.add(new TempImgBean(R.drawable.button_lvjing_gui_2));
            data.add(new TempImgBean(R.drawable.button_lvjing_gui_3));
            data.add(new TempImgBean(R.drawable.button_lvjing_gui_4));
            data.add(new TempImgBean(R.drawable.button_lvjing_gui_5));
        } else if (position == 5) {
            data.add(new TempImgBean(R.drawable.button_lvjing_wu));
            data.add(new TempImgBean(R.drawable.button_lvjing_tan_1));
            data.add(new TempImgBean(R.drawable.button_lvjing_tan_2));
            data.add(new TempImgBean(R.drawable.button_lvjing_tan_3));
            data.add(new TempImgBean(R.drawable.button_lvjing_tan_4));
            data.add(new TempImgBean(R.drawable.button_lvjing_tan_5));
        } else if (position == 6) {
            data.add(new TempImgBean(R.drawable.button_lvjing_wu));
            data.add(new TempImgBean(R.drawable.button_lvjing_bi_1));
            data.add(new TempImgBean(R.drawable.button_lvjing_bi_2));
            data.add(new TempImgBean(R.drawable.button_lvjing_bi_3));
            data.add(new TempImgBean(R.drawable.button_lvjing_bi_4));
            data.add(new TempImgBean(R.drawable.button_lvjing_bi_5));
        } else if (position == 7) {
            data.add(new TempImgBean(R.drawable.button_lvjing_wu));
            data.add(new TempImgBean(R.drawable.button_lvjing_shui_1));
            data.add(new TempImgBean(R.drawable.button_lvjing_shui_2));
            data.add(new TempImgBean(R.drawable.button_lvjing_shui_3));
            data.add(new TempImgBean(R.drawable.button_lvjing_shui_4));
            data.add(new TempImgBean(R.drawable.button_lvjing_shui_5));
        }
        // Any other position, such as -1 or 8, falls through every branch and returns an empty
        // list rather than throwing, so callers must handle zero items.
        return data;
    }

    /**
     * Returns the drawable list for one of eight groups, indexed 0 to 7, but group sizes differ:
     * 11, 4, 7, 11, 10, 9, 12 and 9 entries for positions 0 to 7. Code that assumes a fixed count
     * per group goes out of bounds. For example, index 4 at position 1 fails, because that group
     * holds only feng_1 to feng_4.
     */
    public static List<TempImgBean> getStickerItemData(int position) {
        List<TempImgBean> data = new ArrayList<>();
        if (position == 0) {
            data.add(new TempImgBean(R.drawable.hua_1));
            data.add(new TempImgBean(R.drawable.hua_2));
            data.add(new TempImgBean(R.drawable.hua_3));
            data.add(new TempImgBean(R.drawable.hua_4));
            data.add(new TempImgBean(R.drawable.hua_5));
            data.add(new TempImgBean(R.drawable.hua_6));
            data.add(new TempImgBean(R.drawable.hua_7));
            data.add(new TempImgBean(R.drawable.hua_8));
            data.add(new TempImgBean(R.drawable.hua_9));
            data.add(new TempImgBean(R.drawable.hua_10));
            data.add(new TempImgBean(R.drawable.hua_11));
        } else if (position == 1) {
            data.add(new TempImgBean(R.drawable.feng_1));
            data.add(new TempImgBean(R.drawable.feng_2));
            data.add(new TempImgBean(R.drawable.feng_3));
            data.add(new TempImgBean(R.drawable.feng_4));
        } else if (position == 2) {
            data.add(new TempImgBean(R.drawable.xue_1));
            data.add(new TempImgBean(R.drawable.xue_2));
            data.add(new TempImgBean(R.drawable.xue_3));
            data.add(new TempImgBean(R.drawable.xue_4));
            data.add(new TempImgBean(R.drawable.xue_5));
            data.add(new TempImgBean(R.drawable.xue_6));
            data.add(new TempImgBean(R.drawable.xue_7));
        } else if (position == 3) {
            data.add(new TempImgBean(R.drawable.yue_1));
            data.add(new TempImgBean(R.drawable.yue_2));
            data.add(new TempImgBean(R.drawable.yue_3));
            data.add(new TempImgBean(R.drawable.yue_4));
            data.add(new TempImgBean(R.drawable.yue_5));
            data.add(new TempImgBean(R.drawable.yue_6));
            data.add(new TempImgBean(R.drawable.yue_7));
            data.add(new TempImgBean(R.drawable.yue_8));
            data.add(new TempImgBean(R.drawable.yue_9));
            data.add(new TempImgBean(R.drawable.yue_10));
            data.add(new TempImgBean(R.drawable.yue_11));
        } else if (position == 4) {
            data.add(new TempImgBean(R.drawable.niao_1));
            data.add(new TempImgBean(R.drawable.niao_2));
            data.add(new TempImgBean(R.drawable.niao_3));
            data.add(new TempImgBean(R.drawable.niao_4));
            data.add(new TempImgBean(R.drawable.niao_5));
            data.add(new TempImgBean(R.drawable.niao_6));
            data.add(new TempImgBean(R.drawable.niao_7));
            data.add(new TempImgBean(R.drawable.niao_8));
            data.add(new TempImgBean(R.drawable.niao_9));
            data.add(new TempImgBean(R.drawable.niao_10));
        } else if (position == 5) {
            data.add(new TempImgBean(R.drawable.mo_1));
            data.add(new TempImgBean(R.drawable.mo_2));
            data.add(new TempImgBean(R.drawable.mo_3));
            data.add(new TempImgBean(R.drawable.mo_4));
            data.add(new TempImgBean(R.drawable.mo_5));
            data.add(new TempImgBean(R.drawable.mo_6));
            data.add(new TempImgBean(R.drawable.mo_7));
            data.add(new TempImgBean(R.drawable.mo_8));
            data.add(new TempImgBean(R.drawable.mo_9));
        } else if (position == 6) {
            data.add(new TempImgBean(R.drawable.zhu_1));
            data.add(new TempImgBean(R.drawable.zhu_2));
            data.add(new TempImgBean(R.drawable.zhu_3));
            data.add(new TempImgBean(R.drawable.zhu_4));
            data.add(new TempImgBean(R.drawable.zhu_5));
            data.add(new TempImgBean(R.drawable.zhu_6));
            data.add(new TempImgBean(R.drawable.zhu_7));
            data.add(new TempImgBean(R.drawable.zhu_8));
            data.add(new TempImgBean(R.drawable.zhu_9));
            data.add(new TempImgBean(R.drawable.zhu_10));
            data.add(new TempImgBean(R.drawable.zhu_11));
            data.add(new TempImgBean(R.drawable.zhu_12));
        } else if (position == 7) {
            data.add(new TempImgBean(R.drawable.wu_1));
            data.add(new TempImgBean(R.drawable.wu_2));
            data.add(new TempImgBean(R.drawable.wu_3));
            data.add(new TempImgBean(R.drawable.wu_4));
            data.add(new TempImgBean(R.drawable.wu_5));
            data.add(new TempImgBean(R.drawable.wu_6));
            data.add(new TempImgBean(R.drawable.wu_7));
            data.add(new TempImgBean(R.drawable.wu_8));
            data.add(new TempImgBean(R.drawable.wu_9));
        }
        // Positions outside 0 to 7 match no branch and yield an empty list.
        return data;
    }

    /**
     * Lists sticker files from the app's assets at call time, for one of eight folders under
     * stickers, indexed 0 to 7 like getStickerItemData. Each string is the folder name,
     * File.separator and then the entry name, e.g. stickers/g_feng, a separator, then a file name.
     * The result is relative to the asset root with no leading separator, so it is not a
     * file-system path.
     */
    public static List<String> getStickerPathData(int position, Fragment fragment) {
        List<String> data = new ArrayList<>();
        // The fragment must be attached to an activity when this runs. Otherwise getActivity()
        // returns null and the call on it throws a NullPointerException, which this try does not
        // catch because only IOException is handled.
        try {
            if (position == 0) {
                String[] files = fragment.getActivity().getAssets().list("stickers/g_flower");
                // Entries keep the order that AssetManager.list returns. Each name becomes one
                // string, so a subfolder inside a sticker folder also appears as a single path.
                for (String file : files) {
                    data.add("stickers/g_flower" + File.separator + file);
                }
            } else if (position == 1) {
                String[] files = fragment.getActivity().getAssets().list("stickers/g_feng");
                for (String file : files) {
                    data.add("stickers/g_feng" + File.separator + file);
                }
            } else if (position == 2) {
                String[] files = fragment.getActivity().getAssets().list("stickers/g_xue");
                for (String file : files) {
                    data.add("stickers/g_xue" + File.separator + file);
                }
            } else if (position == 3) {
                String[] files = fragment.getActivity().getAssets().list("stickers/g_yue");
                for (String file : files) {
                    data.add("stickers/g_yue" + File.separator + file);
                }
            } else if (position == 4) {
                String[] files = fragment.getActivity().getAssets().list("stickers/g_niao");
                for (String file : files) {
                    data.add("stickers/g_niao" + File.separator + file);
                }
            } else if (position == 5) {
                String[] files = fragment.getActivity().getAssets().list("stickers/g_mo");
                for (String file : files) {
                    data.add("stickers/g_mo" + File.separator + file);
                }
            } else if (position == 6) {
                String[] files = fragment.getActivity().getAssets().list("stickers/g_zhu");
                for (String file : files) {
                    data.add("stickers/g_zhu" + File.separator + file);
                }
            } else if (position == 7) {
                String[] files = fragment.getActivity().getAssets().list("stickers/g_wu");
                for (String file : files) {
                    data.add("stickers/g_wu" + File.separator + file);
                }
            }
        } catch (IOException e) {
            // The error is only printed, and the list built so far is returned. Because list()
            // throws before anything is added, that list is empty, and callers cannot tell a
            // failed listing from an empty folder.
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Eighteen text beans: the first argument goes to poetryContent and the second to poetryName,
     * while res stays 0 and path null for all of them. Each content string holds three explicit
     * newline characters, so it splits into four lines wherever it is displayed. Several of them
     * also have a space just before the first break.
     */
    public static List<TempImgBean> getPoetryData() {
        List<TempImgBean> data = new ArrayList<>();
        // The argument order must stay content first, name second, matching the two-String
        // constructor. Swapping the two would put the single-line value into the field that is
        // meant to hold line breaks.
        data.add(new TempImgBean("孟冬寒气至，\n北风何惨栗。 \n愁多知夜长，\n仰观众星列。", "佚名（孟冬寒气至）"));
        data.add(new TempImgBean("凛凛岁云暮，\n蝼蛄夕鸣悲。 \n凉风率已厉，\n游子寒无衣。", "佚名（凛凛岁云暮）"));
        data.add(new TempImgBean("荡涤放情志，\n何为自结束。 \n燕赵多佳人，\n美者颜如玉。", "佚名（东城高且长 ）"));
        data.add(new TempImgBean("风急天高猿啸哀，\n渚清沙白鸟飞回。 \n无边落木萧萧下，\n不尽长江滚滚来。", "杜甫（登高）"));
        data.add(new TempImgBean("两个黄鹂鸣翠柳，\n一行白鹭上青天。 \n窗含西岭千秋雪，\n门泊东吴万里船。", "杜甫（绝句四首其三）"));
        data.add(new TempImgBean("随风且间叶，\n带雨不成花。 \n金错囊从罄，\n银壶酒易赊。", "杜甫（对雪·北雪犯长沙）"));
        data.add(new TempImgBean("绝域三冬暮，\n浮生一病身。 \n感深辞舅氏，\n别后见何人。", "杜甫（奉送十七舅下邵桂）"));
        data.add(new TempImgBean("恍惚寒山暮，\n逶迤白雾昏。\n山虚风落石，\n楼静月侵门。", "杜甫（西阁夜）"));
        data.add(new TempImgBean("沧浪独步亦无悰，\n聊上危台四望中。\n秋色入林红黯淡，\n日光穿竹翠玲珑。", "苏舜钦（沧浪亭怀贯之）"));
        data.add(new TempImgBean("憔悴天涯，故人\n相遇情如故。别\n离何遽，忍唱阳\n关句。", "赵彦端（点绛唇·途中逢管倅）"));
        data.add(new TempImgBean("江头日暮痛饮，\n乍雪晴犹凛。山\n驿凄凉，灯昏人\n独寝。", "陆游（清商怨·葭萌驿作）"));
        data.add(new TempImgBean("楼头桃李疏，\n池上芙蓉落。\n织锦犹未成，\n蛩声入罗幕。", "崔国辅（怨诗二首·其二）"));
        data.add(new TempImgBean("一叶渔船两小童，\n收篙停棹坐船中。\n怪生无雨都张伞，\n不是遮头是使风。", "杨万里（舟过安仁）"));
        data.add(new TempImgBean("船动湖光滟滟秋，\n贪看年少信船流。\n无端隔水抛莲子，\n遥被人知半日羞。", "皇甫松（采莲子·船动湖光滟滟秋）"));
        data.add(new TempImgBean("昨夜裙带解，\n今朝蟢子飞。\n铅华不可弃，\n莫是藁砧归。", "权德舆（玉台体）"));
        data.add(new TempImgBean("夜市千灯照碧云，\n高楼红袖客纷纷。\n如今不似时平日，\n犹自笙歌彻晓闻。", "王建（夜看扬州市）"));
        data.add(new TempImgBean("绿池芳草满晴波，\n春色都从雨里过。\n知是人家花落尽，\n菜畦今日蝶来多。", "高启（春暮西园）"));
        data.add(new TempImgBean("山边幽谷水边村，\n曾被疏花断客魂。\n犹恨东风无意思，\n更吹烟雨暗黄昏。", "张嵲（墨梅）"));
        return data;
    }

    /**
     * Twelve button_yinzhang drawables numbered 1 to 12, in order.
     */
    public static List<TempImgBean> getSealData() {
        List<TempImgBean> data = new ArrayList<>();
        data.add(new TempImgBean(R.drawable.button_yinzhang_1));
        data.add(new TempImgBean(R.drawable.button_yinzhang_2));
        data.add(new TempImgBean(R.drawable.button_yinzhang_3));
        data.add(new TempImgBean(R.drawable.button_yinzhang_4));
        data.add(new TempImgBean(R.drawable.button_yinzhang_5));
        data.add(new TempImgBean(R.drawable.button_yinzhang_6));
        data.add(new TempImgBean(R.drawable.button_yinzhang_7));
        data.add(new TempImgBean(R.drawable.button_yinzhang_8));
        data.add(new TempImgBean(R.drawable.button_yinzhang_9));
        data.add(new TempImgBean(R.drawable.button_yinzhang_10));
        data.add(new TempImgBean(R.drawable.button_yinzhang_11));
        data.add(new TempImgBean(R.drawable.button_yinzhang_12));
        return data;
    }

    /**
     * Single-folder form of getStickerPathData for stickers/g_yinzhang. It has the same attachment
     * requirement, the same path shape and the same ordering of entries.
     */
    public static List<String> getSealStickerPathData(Fragment fragment) {
        List<String> data = new ArrayList<>();
        try {
            // As above, getActivity() must be non-null here, because only the IOException from
            // listing is caught below.
            String[] files = fragment.getActivity().getAssets().list("stickers/g_yinzhang");
            for (String file : files) {
                data.add("stickers/g_yinzhang" + File.separator + file);
            }
        } catch (IOException e) {
            // A listing failure is printed and an empty list is returned, exactly as in
            // getStickerPathData.
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Six drawables, color_1 to color_6, in ascending order. getEditColorRGB also returns six
     * entries, so any index from 0 to 5 is in range for both lists.
     */
    public static List<TempImgBean> getEditColorData() {
        List<TempImgBean> data = new ArrayList<>();
        data.add(new TempImgBean(R.drawable.color_1));
        data.add(new TempImgBean(R.drawable.color_2));
        data.add(new TempImgBean(R.drawable.color_3));
        data.add(new TempImgBean(R.drawable.color_4));
        data.add(new TempImgBean(R.drawable.color_5));
        data.add(new TempImgBean(R.drawable.color_6));
        return data;
    }

    /**
     * Returns six opaque color ints built with Color.rgb, which always sets alpha to 0xFF. For
     * example, the last entry, rgb(0x02, 0x02, 0x02), becomes 0xFF020202, which is -16645630 when
     * read as a signed int.
     */
    public static List<Integer> getEditColorRGB() {
        List<Integer> data = new ArrayList<>();
        // Each int is autoboxed into an Integer when added, and list position is the only key
        // callers have, so reordering these lines changes what each index returns.
        data.add(Color.rgb(0x9F, 0x81, 0x35));
        data.add(Color.rgb(0x51, 0x3A, 0xAB));
        data.add(Color.rgb(0x9F, 0x35, 0x3A));
        data.add(Color.rgb(0x1A, 0x4C, 0x3A));
        data.add(Color.rgb(0xCB, 0x40, 0x42));
        data.add(Color.rgb(0x02, 0x02, 0x02));
        return data;
    }

}
