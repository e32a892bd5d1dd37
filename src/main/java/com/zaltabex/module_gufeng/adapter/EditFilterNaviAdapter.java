/*
 * Builds text tabs for a MagicIndicator CommonNavigator bound to a ViewPager. Each tab inflates a
 * layout, shows its TabBean title and toggles its selected state as the navigator reports changes,
 * so the selector background can change look. Clicking a tab moves the ViewPager to that tab's
 * index. No indicator is supplied.
 */
package com.zaltabex.module_gufeng.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.zaltabex.module_gufeng.R;
import com.zaltabex.module_gufeng.bean.TabBean;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class EditFilterNaviAdapter extends CommonNavigatorAdapter {

    private List<TabBean> datas;
    /**
     * The pager that a tab click moves; set once in the constructor.
     */
    private ViewPager mViewPager;

    public EditFilterNaviAdapter(ViewPager mViewPager) {
        this.mViewPager = mViewPager;

    }

    public void setDatas(List<TabBean> datas) {
        this.datas = datas;
        // Tells the navigator the data changed so it rebuilds its tabs.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Null data means zero tabs.
        if(datas!=null){
            return datas.size();
        }else{
            return 0;
        }

    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        // A new title view is built for each index the navigator asks for.
        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
        commonPagerTitleView.setContentView(R.layout.edit_filter_item_title_layout);
        final TextView tvTabTitle = commonPagerTitleView.findViewById(R.id.tvTabTitle);
        tvTabTitle.setText(datas.get(index).title);

        // This selector drawable follows the setSelected calls in the listener below.
        tvTabTitle.setBackgroundResource(R.drawable.selector_edit_filter_tab);

        commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onSelected(int index, int totalCount) {
                // The text colour is the same when selected and deselected, so the tabs differ
                // only through the selected flag.
                tvTabTitle.setTextColor(Color.parseColor("#D2504B"));
                tvTabTitle.setSelected(true);
            }

            @Override
            public void onDeselected(int index, int totalCount) {
                tvTabTitle.setTextColor(Color.parseColor("#D2504B"));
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
