/*
 * Hosts a two-tab pager of download records. The "壁纸" tab is a WallpaperItemFragment given funType
 * 1, and the "头像" tab is an AvatarItemFragment given funType 1; both get an empty "type" argument.
 * Titles and fragments are matched by list position, and the tab layout is bound to the pager.
 */
package com.zaltabex.module_home.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zaltabex.libbasecoreui.adapter.DefaultViewPagerAdapter;
import com.zaltabex.libbasecoreui.mvp.BaseActivity;
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils;
import com.zaltabex.module_home.databinding.ActivityDownloadRecordBinding;
import com.zaltabex.module_home.fragment.AvatarItemFragment;
import com.zaltabex.module_home.fragment.WallpaperItemFragment;

import java.util.ArrayList;
import java.util.List;

public class DownloadRecordActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyStatusBarUtils.setStatusBar(this,"#FFFFFF");
        ActivityDownloadRecordBinding binding=ActivityDownloadRecordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Titles are paired with fragments by index, so both lists must be filled in the same
        // order.
        List<String> titleList=new ArrayList<>();
        titleList.add("壁纸");
        titleList.add("头像");
        List<Fragment>fragmentList=new ArrayList<>();
        //根据功能显示的tab
        WallpaperItemFragment wallpaperItemFragment=new WallpaperItemFragment();
        Bundle bundle1=new Bundle();
        bundle1.putString("type","");
        // funType tells the fragment which record kind to list: 1 (downloaded) for this wallpaper
        // tab and for the avatar tab below.
        bundle1.putInt("funType",1);
        wallpaperItemFragment.setArguments(bundle1);
        fragmentList.add(wallpaperItemFragment);

        //根据功能显示的tab
        AvatarItemFragment avatarItemFragment=new AvatarItemFragment();
        Bundle bundle2=new Bundle();
        bundle2.putString("type","");
        bundle2.putInt("funType",1);
        avatarItemFragment.setArguments(bundle2);
        fragmentList.add(avatarItemFragment);

        // With this behaviour only the fragment on screen is moved to the resumed state; the other
        // page stays started.
        DefaultViewPagerAdapter defaultViewPagerAdapter=new DefaultViewPagerAdapter(getSupportFragmentManager(),titleList,fragmentList,FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        binding.viewPager.setAdapter(defaultViewPagerAdapter);
        // The tab labels come from the pager adapter's page titles, so adding a page means adding
        // both a title and a fragment.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }
}
