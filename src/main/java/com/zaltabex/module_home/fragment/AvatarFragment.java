/*
 * Shows a tabbed pager of three avatar lists, one per title string, where each page is an
 * AvatarItemFragment that receives its title as the "type" argument and funType 0. initTab builds
 * each tab and its page in the same loop pass, so tab i and page i share an index and a title. Two
 * listeners then keep the tab strip and the pager in step, and updateTabTextView restyles a tab's
 * text to mark whether it is selected.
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
import com.zaltabex.module_home.databinding.FragmentAvatarBinding;
import com.zaltabex.module_home.model.HomePageModel;
import com.ijianji.lsx_ui_lib.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class AvatarFragment extends BaseViewModelFragment2<HomePageModel, FragmentAvatarBinding> {
    /**
     * Filled at the start of initTab, before any tab view is built, because getTabView reads its
     * titles by index.
     */
    private List<String> titleList;

    @Override
    protected HomePageModel createViewModel() {
        return new HomePageModel();
    }

    @Override
    protected FragmentAvatarBinding createViewBinding() {
        return FragmentAvatarBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(View rootView) {
        initTab();
    }

    private void initTab() {
        titleList = new ArrayList<>();
        List<Fragment> viewPagerList = new ArrayList<>();
        titleList.add("男生");
        titleList.add("女生");
        titleList.add("情侣");
        for (int i = 0; i < titleList.size(); i++) {
            TabLayout.Tab tab = binding.tabLayout.newTab();
            tab.setCustomView(getTabView(i));
            // The custom view's parent is the tab's own container view, and it is tagged with the
            // index i.
            View tabView = (View) tab.getCustomView().getParent();
            tabView.setTag(i);
            binding.tabLayout.addTab(tab);
            AvatarItemFragment avatarItemFragment = new AvatarItemFragment();
            Bundle bundle = new Bundle();
            // Each page learns which title it shows through the "type" key, and funType 0 selects
            // its unfiltered list mode.
            bundle.putString("type", titleList.get(i));
            bundle.putInt("funType", 0);
            avatarItemFragment.setArguments(bundle);
            viewPagerList.add(avatarItemFragment);
        }
        // The adapter takes titles and fragments as parallel lists; with
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is brought to the resumed
        // state.
        DefaultViewPagerAdapter defaultPagerAdapter = new DefaultViewPagerAdapter(getChildFragmentManager(),
                titleList, viewPagerList, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        binding.viewPager.setAdapter(defaultPagerAdapter);
        // The selection listener is added only after this call, so the first tab's highlight is
        // applied directly here and not through onTabSelected.
        updateTabTextView(binding.tabLayout.getTabAt(0), true);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabTextView(tab, true);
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
                // A swipe selects the matching tab, which runs onTabSelected to restyle it and to
                // set the pager to the page it already shows.
                binding.tabLayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void updateTabTextView(TabLayout.Tab tab, boolean selected) {
        TextView textView = tab.getCustomView().findViewById(R.id.tv_tab);
        // A selected tab gets #00CDBF text and the selected background drawable; an unselected tab
        // returns to black text and the normal drawable.
        textView.setTextColor(Color.parseColor(selected ? "#00CDBF" : "#000000"));
        textView.setBackgroundResource(selected ? R.drawable.btn_home_bt_sel : R.drawable.btn_home_bt_nor);
    }

    /**
     * 获取TabView
     *
     * @param currentPosition 索引值
     * @return tab view
     */
    private View getTabView(int currentPosition) {
        // Each call inflates a fresh tab_wallpaper view; its tv_tab is the same text view that
        // updateTabTextView later finds through the tab's custom view.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.tab_wallpaper, null);
        TextView textView = view.findViewById(R.id.tv_tab);
        textView.setText(titleList.get(currentPosition));
        return view;
    }

    @Override
    protected void initData() {

    }
}
