/*
 * ViewPager adapter that gives the page at index i the fragment at index i and the title at index
 * i. The page count follows the fragment list.
 */
package com.zaltabex.libbasecoreui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 标题与 Fragment 一一对应的 ViewPager 适配器
 */
public class DefaultViewPagerAdapter extends FragmentPagerAdapter {
    private final List<String> titles;
    private final List<Fragment> fragments;

    /**
     * Both lists are kept as passed. The behavior value goes straight to FragmentPagerAdapter and
     * controls which fragment lifecycle states pages reach.
     */
    public DefaultViewPagerAdapter(@NonNull FragmentManager fm, List<String> titles, List<Fragment> fragments, int behavior) {
        super(fm, behavior);
        this.titles = titles;
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // titles must be at least as long as fragments, because getCount follows fragments. A
        // shorter titles list throws IndexOutOfBoundsException here.
        return titles.get(position);
    }
}
