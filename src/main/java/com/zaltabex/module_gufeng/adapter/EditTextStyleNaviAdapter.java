/*
 * Builds text tabs for a MagicIndicator CommonNavigator bound to a ViewPager. Each tab has 30 dp
 * of left padding, shows its TabBean title over a selector background, and flips its selected
 * state as the navigator selects or deselects it. A click moves the pager to that tab's index. No
 * indicator is supplied.
 */
package com.zaltabex.module_gufeng.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.zaltabex.module_gufeng.R;
import com.zaltabex.module_gufeng.bean.TabBean;
import com.xinlan.imageeditlibrary.editimage.utils.DensityUtil;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class EditTextStyleNaviAdapter extends CommonNavigatorAdapter {

    private List<TabBean> datas;
    /**
     * Set once; every tab click calls setCurrentItem on it.
     */
    private ViewPager mViewPager;

    public EditTextStyleNaviAdapter(ViewPager mViewPager) {
        this.mViewPager = mViewPager;

    }

    public void setDatas(List<TabBean> datas) {
        this.datas = datas;
        // Makes the navigator rebuild its tabs for the new list.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list gives zero tabs.
        if(datas!=null){
            return datas.size();
        }else{
            return 0;
        }

    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
        // DensityUtil.dp2px turns 30 dp into pixels, so the gap scales with screen density.
        commonPagerTitleView.setPadding(DensityUtil.dp2px(context,30), 0, 0, 0);
        commonPagerTitleView.setContentView(R.layout.edit_text_stle_title_layout);
        final TextView tvTabTitle = commonPagerTitleView.findViewById(R.id.tvTabTitle);
        tvTabTitle.setText(datas.get(index).title);

        // This selector drawable follows setSelected, which the listener below toggles.
        tvTabTitle.setBackgroundResource(R.drawable.selector_edit_text_style_tab);

        commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onSelected(int index, int totalCount) {
                // The colour is the same when deselected; only the selected flag changes the tab's
                // look.
                tvTabTitle.setTextColor(Color.parseColor("#D0433F"));
                tvTabTitle.setSelected(true);
            }

            @Override
            public void onDeselected(int index, int totalCount) {
                tvTabTitle.setTextColor(Color.parseColor("#D0433F"));
                tvTabTitle.setSelected(false);
            }

            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

            }

            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
            }
        });
        commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // index is the final parameter captured when the tab was built.
                mViewPager.setCurrentItem(index);
            }
        });
        return commonPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // Returns null, so the navigator gets no indicator.
        return null;
    }
}
