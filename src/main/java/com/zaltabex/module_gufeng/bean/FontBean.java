/*
 * Describes selectable fonts, each pairing a file name, a drawable resource and a download
 * location with selection and download flags. getFontData builds a fresh list of seven entries on
 * every call, so flag changes made on one returned list never reach another.
 */
package com.zaltabex.module_gufeng.bean;

import com.zaltabex.module_gufeng.R;

import java.util.ArrayList;
import java.util.List;

public class FontBean {

    public String name;
    public int res;
    public String url;

    public boolean isSelect;
    /**
     * Starts true for every entry, including the first entry with an empty name and url.
     */
    public boolean isDownload = true;

    public FontBean(String name, int res, String url) {
        this.name = name;
        this.res = res;
        this.url = url;
    }

    /** Font host; the setting font.host points runs at this machine. */
    public static final String HOST = System.getProperty("font.host", "https://res.example/");

    public static List<FontBean> getFontData() {
        List<FontBean> fontBeans = new ArrayList<>();
        // Index 0 carries an empty name and url, unlike the other six entries.
        fontBeans.add(new FontBean("", R.drawable.button_lvjing_wu, ""));
        fontBeans.add(new FontBean("Slidechunfeng.ttf", R.drawable.font_6, HOST + "android_other_res/字体库/Slidechunfeng/8XRsphpEHYQH6Hhy.ttf"));
        fontBeans.add(new FontBean("NokiaFontYanTi.ttf", R.drawable.font_1, HOST + "android_other_res/字体库/NokiaFontYanTi/yBDxknSJpiEMxYn4.ttf"));
        fontBeans.add(new FontBean("LongCang.ttf", R.drawable.font_2, HOST + "android_other_res/字体库/LongCang/xKW63XG8APK5K5mC.ttf"));
        fontBeans.add(new FontBean("Slidexiaxing.ttf", R.drawable.font_3, HOST + "android_other_res/字体库/Slidexiaxing/J5FaAe5t6DJxDjGK.ttf"));
        fontBeans.add(new FontBean("slideyouran.ttf", R.drawable.font_4, HOST + "android_other_res/字体库/slideyouran/YhQJZkmEiNzKNFM3.ttf"));
        fontBeans.add(new FontBean("QIJIFALLBACK.ttf", R.drawable.font_5, HOST + "android_other_res/字体库/QIJIFALLBACK/kSYQtCyBj6y8minh.ttf"));


        return fontBeans;
    }
}
