/*
 * Banner adapter whose items are drawable resource ids. Each page inflates the banner item
 * binding, is stretched to fill its parent, and shows one id in ivBannerImg.
 */
package com.zaltabex.module_home.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;
import com.zaltabex.module_home.databinding.HomeBannerItemLayoutBinding;

import java.util.List;

/**
 * 首页轮播：每页显示一张本地 drawable。
 */
public class HomeBannerImageAdapter extends BannerAdapter<Integer, HomeBannerImageAdapter.BannerHolder> {

    public HomeBannerImageAdapter(List<Integer> datas) {
        super(datas);
    }

    @Override
    public BannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Not attached here; the banner's pager adds the page view itself.
        HomeBannerItemLayoutBinding binding = HomeBannerItemLayoutBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        // ViewPager2 的页面必须铺满
        binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new BannerHolder(binding);
    }

    @Override
    public void onBindView(BannerHolder holder, Integer data, int position, int size) {
        // data is a resource id and is loaded at once on the main thread; an id that is not a
        // drawable throws here.
        holder.binding.ivBannerImg.setImageResource(data);
    }

    /**
     * Keeps the binding so that rebinding a page needs no view lookups.
     */
    static class BannerHolder extends RecyclerView.ViewHolder {
        final HomeBannerItemLayoutBinding binding;

        BannerHolder(HomeBannerItemLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
