/*
 * List of VIP benefit lines, one TextView per line.
 */
package com.zaltabex.module_user.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaltabex.module_user.R;

import java.util.List;

public class VipDescAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public VipDescAdapter(@Nullable List<String> data) {
        // Every line uses the item_vip_desc layout, and convert fills its tvVipDesc view.
        super(R.layout.item_vip_desc, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        // The string is shown as given, one row per list element.
        holder.setText(R.id.tvVipDesc, item);
    }
}
