/*
 * Describes tab entries shown either as a drawable resource or as a text title, and supplies fixed
 * tab lists through static factories. Each factory builds a new list per call, so changes to one
 * returned list do not affect later calls. getEditTempTab entries carry only pic and leave title
 * null; entries from the other factories carry only title and leave pic at 0.
 */
package com.zaltabex.module_gufeng.bean;

import com.zaltabex.module_gufeng.R;

import java.util.ArrayList;
import java.util.List;

public class TabBean {
    public int pic;
    public String title;

    /**
     * Leaves title null, so a reader has to know which field a given list sets.
     */
    public TabBean(int pic) {
        this.pic = pic;
    }

    public TabBean(String title) {
        this.title = title;
    }

    public static List<TabBean> getEditTempTab() {
        List<TabBean> tabBeans = new ArrayList<>();
        tabBeans.add(new TabBean(R.drawable.selector_edit_muban));
        tabBeans.add(new TabBean(R.drawable.selector_edit_lvjing));
        tabBeans.add(new TabBean(R.drawable.selector_edit_bianji));
        return tabBeans;
    }
    /**
     * Eight single-character titles in this order; a tab's position is its list index.
     */
    public static List<TabBean> getEditFilterTab() {
        List<TabBean> tabBeans = new ArrayList<>();

        tabBeans.add(new TabBean("嫣"));
        tabBeans.add(new TabBean("黛"));
        tabBeans.add(new TabBean("绛"));
        tabBeans.add(new TabBean("桂"));
        tabBeans.add(new TabBean("酡"));
        tabBeans.add(new TabBean("檀"));
        tabBeans.add(new TabBean("碧"));
        tabBeans.add(new TabBean("水"));

        return tabBeans;
    }
    /**
     * Also eight titles; this list is separate from the filter list even though the sizes match.
     */
    public static List<TabBean> getEditStickerTab() {
        List<TabBean> tabBeans = new ArrayList<>();

        tabBeans.add(new TabBean("花"));
        tabBeans.add(new TabBean("风"));
        tabBeans.add(new TabBean("雪"));
        tabBeans.add(new TabBean("月"));
        tabBeans.add(new TabBean("鸟"));
        tabBeans.add(new TabBean("墨"));
        tabBeans.add(new TabBean("竹"));
        tabBeans.add(new TabBean("雾"));

        return tabBeans;
    }

    /**
     * Three titles, built the same way as the filter and sticker lists.
     */
    public static List<TabBean> getEditTextStyleTab() {
        List<TabBean> tabBeans = new ArrayList<>();
        tabBeans.add(new TabBean("字体"));
        tabBeans.add(new TabBean("颜色"));
        tabBeans.add(new TabBean("印章"));

        return tabBeans;
    }
}
