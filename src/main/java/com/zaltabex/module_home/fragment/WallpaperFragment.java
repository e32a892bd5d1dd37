/*
 * Builds the wallpaper page with three tabs (全部, 最新, 热门), each backed by a WallpaperItemFragment
 * whose arguments carry its title as "type" and funType 0. A TabLayout and a ViewPager are kept in
 * step by two listeners: selecting a tab sets the pager page, and swiping the pager selects the
 * matching tab. Tab selection changes also restyle the tab text and background. titleList must be
 * filled before getTabView reads it.
 */
package com.zaltabex.module_home.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zaltabex.libbasecoreui.adapter.DefaultViewPagerAdapter;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelFragment2;
import com.zaltabex.module_home.R;
import com.zaltabex.module_home.databinding.FragmentWallpaperBinding;
import com.zaltabex.module_home.model.HomePageModel;
import com.ijianji.lsx_ui_lib.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 壁纸页面
 */
public class WallpaperFragment extends BaseViewModelFragment2<HomePageModel, FragmentWallpaperBinding> {
    @Override
    protected HomePageModel createViewModel() {
        return new HomePageModel();
    }

    @Override
    protected FragmentWallpaperBinding createViewBinding() {
        return FragmentWallpaperBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View rootView) {
       initTab();
    }

    /**
     * Filled in initTab, where index i is also the tab position and the page index.
     */
    private List<String> titleList;//标题数组
    private void initTab(){



        //tab
        titleList = new ArrayList<>();
        List<Fragment> fragmentList = new ArrayList<>();
        titleList.add("全部");
        titleList.add("最新");
        titleList.add("热门");

        // The tab and its fragment are created in the same pass, so tab position i always maps to
        // page i.
        for (int i = 0; i < titleList.size(); i++) {
            TabLayout.Tab newTab = binding.tabLayout.newTab();
            newTab.setCustomView(getTabView(i));
            ((View) newTab.getCustomView().getParent()).setTag(i);
            binding.tabLayout.addTab(newTab);


            WallpaperItemFragment wallpaperItemFragment = new WallpaperItemFragment();
            Bundle bundle = new Bundle();
            // "type" carries the tab title; for i = 1 the fragment receives "最新".
            bundle.putString("type",titleList.get(i));
            bundle.putInt("funType",0);
            wallpaperItemFragment.setArguments(bundle);
            fragmentList.add(wallpaperItemFragment);
        }

        // 设置ViewPager的适配器
        DefaultViewPagerAdapter defaultViewPagerAdapter = new DefaultViewPagerAdapter(getChildFragmentManager(), titleList, fragmentList, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // The adapter gets titles and fragments in matching order, and the child fragment manager
        // ties the pages to this fragment's lifecycle.
        binding.viewPager.setAdapter(defaultViewPagerAdapter);

        // The listener is added only after the tabs exist, so the first tab is highlighted by hand
        // here.
        updateTabTextView(binding.tabLayout.getTabAt(0), true);//首页高亮显示

        //设置tab选择监听
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Switching the page here makes onPageSelected select the same tab again, but it
                // does not loop, because ViewPager ignores setCurrentItem for the page it is
                // already on.
                updateTabTextView(tab, true);
                //显示对应的页面
                binding.viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabTextView(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab strip in step when the user swipes instead of tapping a tab.
                binding.tabLayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 设置tabview选择和未选择状态的ui
     *
     * @param newTab   tab
     * @param selected 是否选中
     */
    private void updateTabTextView(TabLayout.Tab newTab, boolean selected) {
        TextView text = newTab.getCustomView().findViewById(R.id.tv_tab);
        // A selected tab gets #00CDBF text on the sel background; an unselected tab gets black
        // text on the nor background.
        text.setTextColor(Color.parseColor(selected ? "#00CDBF" : "#000000"));
        text.setBackgroundResource(selected ? R.drawable.btn_home_bt_sel : R.drawable.btn_home_bt_nor);
    }


    /**
     * 创建指定位置的tab视图
     *
     * @param position tab位置
     * @return tab视图
     */
    private View getTabView(int position) {
        // Inflating with a null parent means the XML root's layout_ attributes are not applied by
        // this call.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.tab_wallpaper, null);
        TextView textView = view.findViewById(R.id.tv_tab);
        // position indexes titleList, so getTabView only works after initTab has added the titles.
        textView.setText(titleList.get(position));
        return view;
    }
}
