/*
 * Shows wallpaper items in a two-column grid by putting a WallpaperItemAdapter into the binding's
 * RecyclerView. initData is empty and the adapter receives only a context, so any items must come
 * from the adapter itself.
 */
package com.zaltabex.module_home.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelFragment2;
import com.zaltabex.module_home.adapter.WallpaperItemAdapter;
import com.zaltabex.module_home.databinding.FragmentWallpaperDownloadRecordBinding;
import com.zaltabex.module_home.model.HomePageModel;

public class WallpaperDownloadRecordFragment extends BaseViewModelFragment2<HomePageModel, FragmentWallpaperDownloadRecordBinding> {
    @Override
    protected HomePageModel createViewModel() {
        return new HomePageModel();
    }

    @Override
    protected FragmentWallpaperDownloadRecordBinding createViewBinding() {
        return FragmentWallpaperDownloadRecordBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View rootView) {
        // A span count of 2 places two items on each row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        WallpaperItemAdapter wallpaperItemAdapter = new WallpaperItemAdapter(getContext());
        binding.recyclerView.setAdapter(wallpaperItemAdapter);
    }
}
