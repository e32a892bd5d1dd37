/*
 * Immutable name and icon pair for one home tool cell. getHomeToolsData builds the four tools in
 * the fixed order that the tool grid shows and its click positions index.
 */
package com.zaltabex.module_home.bean;

import com.zaltabex.module_home.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页工具格子：名称 + 图标。列表顺序即 HomePageFragment 里的 editType（0..3）。
 */
public class HomeToolsBean {
    private final String name;
    private final int resId;

    public HomeToolsBean(String name, int resId) {
        this.name = name;
        this.resId = resId;
    }

    public String getName() {
        return name;
    }

    public int getResId() {
        return resId;
    }

    /**
     * Builds a new list on every call, so a caller may change its copy without affecting any other
     * caller.
     */
    public static List<HomeToolsBean> getHomeToolsData() {
        List<HomeToolsBean> list = new ArrayList<>();
        list.add(new HomeToolsBean("古风相机", R.drawable.home_tool_gfxj));
        list.add(new HomeToolsBean("图片编辑", R.drawable.home_tool_tpbj));
        list.add(new HomeToolsBean("图片修复", R.drawable.home_tool_tpxf));
        list.add(new HomeToolsBean("九宫格切图", R.drawable.home_tool_jggqt));
        return list;
    }
}
