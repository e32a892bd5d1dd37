/*
 * Banner of VIP promotion images given as drawable resource ids.
 */
package com.zaltabex.module_user.adapter;

import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

public class VipBannerImageAdapter extends BannerImageAdapter<Integer> {

    /**
     * Each element is a drawable resource id for one banner page.
     */
    public VipBannerImageAdapter(List<Integer> data) {
        super(data);
    }

    @Override
    public void onBindView(BannerImageHolder holder, Integer data, int position, int size) {
        // The id is set straight from resources, so no image loading library is involved.
        holder.imageView.setImageResource(data);
    }
}
