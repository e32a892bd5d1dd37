/*
 * Supplies a ViewPager with a fixed list of fragments, one per page, plus optional tab titles. The
 * page count and page lookup come from the fragment list. Titles come from the title list only
 * when it is non-empty; otherwise the base class default is used.
 */
package com.zaltabex.module_gufeng.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BaseFragmentAdapter extends FragmentPagerAdapter {
    /**
     * Titles are matched to pages by index. The list may be null or empty, and then no custom
     * titles are shown.
     */
    private List<String> titleList ;
    private List<Fragment> fragmentList ;

    public BaseFragmentAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
        // Passes an empty title list so that getPageTitle falls back to the default.
        this(fm,new ArrayList<>(),fragments);
    }

    public BaseFragmentAdapter(@NonNull FragmentManager fm, List<String> titles, List<Fragment> fragments) {
        super(fm);
        this.titleList= titles ;
        this.fragmentList = fragments;
    }

    public BaseFragmentAdapter(@NonNull FragmentManager fm, String[] titles, List<Fragment> fragments) {
        super(fm);
        // Arrays.asList wraps the array in a fixed-size list.
        this.titleList= Arrays.asList(titles) ;
        this.fragmentList = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }
    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if(titleList==null||titleList.size()==0){
            return super.getPageTitle(position);
        }else{
            // Needs a title at every page index that is asked for.
            return titleList.get(position);
        }
    }

}
