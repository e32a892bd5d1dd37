/*
 * Builds image-only tabs for a MagicIndicator CommonNavigator that drives a ViewPager. Each tab
 * shows its TabBean picture resource and gets the selected state from the navigator, so a
 * state-list image can switch look. A click moves the pager to that tab's index. The tab list is
 * given through setDatas, which rebuilds the tabs.
 */
package com.zaltabex.module_gufeng.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.zaltabex.module_gufeng.R;
import com.zaltabex.module_gufeng.bean.TabBean;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class EditNaviAdapter extends CommonNavigatorAdapter {

    private List<TabBean> datas;
    /**
     * The target of tab clicks; fixed at construction.
     */
    private ViewPager mViewPager;

    public EditNaviAdapter(ViewPager mViewPager) {
        this.mViewPager = mViewPager;

    }

    public void setDatas(List<TabBean> datas) {
        this.datas = datas;
        // Tells the navigator that the tab count or content changed.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Until setDatas is called, the navigator sees zero tabs.
        if(datas!=null){
            return datas.size();
        }else{
            return 0;
        }

    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
        commonPagerTitleView.setContentView(R.layout.common_pager_item_title_layout);
        final ImageView ivTabTitle = commonPagerTitleView.findViewById(R.id.ivTabTitle);
        // Uses the pic resource rather than a title, so the tab shows only an icon.
        ivTabTitle.setImageResource(datas.get(index).pic);

        commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onSelected(int index, int totalCount) {
                // The selected flag is the only visual change; the drawable picks its state from
                // it.
                ivTabTitle.setSelected(true);
            }

            @Override
            public void onDeselected(int index, int totalCount) {
                ivTabTitle.setSelected(false);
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
                // Uses the creation-time index captured by the anonymous class.
                mViewPager.setCurrentItem(index);
            }
        });
        return commonPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // No indicator is provided to the navigator.
        return null;
    }
}
