/*
 * Small stand-in for CommonNavigator of MagicIndicator (net.lucode.hackware.magicindicator) written
 * for this project: lays the adapter's title views in a horizontal row (spread evenly in adjust
 * mode, otherwise scrollable) and marks the title of the selected page.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class CommonNavigator extends FrameLayout {
    private CommonNavigatorAdapter mAdapter;
    private boolean mAdjustMode;
    private LinearLayout mTitleContainer;
    private int mSelected;
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }
    };

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdjustMode(boolean adjustMode) {
        mAdjustMode = adjustMode;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(mObserver);
        }
        rebuild();
    }

    private void rebuild() {
        removeAllViews();
        mTitleContainer = new LinearLayout(getContext());
        mTitleContainer.setOrientation(LinearLayout.HORIZONTAL);
        if (mAdjustMode) {
            addView(mTitleContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            // In this stub the scroll view never moves when the page changes, while the library's
            // CommonNavigator scrolls it to bring the selected title into view.
            HorizontalScrollView scrollView = new HorizontalScrollView(getContext());
            scrollView.setHorizontalScrollBarEnabled(false);
            scrollView.addView(mTitleContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        int count = mAdapter == null ? 0 : mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = mAdapter.getTitleView(getContext(), i);
            if (title instanceof View) {
                LinearLayout.LayoutParams lp = mAdjustMode
                        ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                        : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                mTitleContainer.addView((View) title, lp);
            }
        }
        if (mAdapter != null) {
            IPagerIndicator indicator = mAdapter.getIndicator(getContext());
            if (indicator instanceof View) {
                // The indicator is only added here and never called again, unlike the library's
                // CommonNavigator, which feeds it title positions and page scroll and selection
                // events so that it moves with the page.
                addView((View) indicator);
            }
        }
        mSelected = Math.max(0, Math.min(mSelected, count - 1));
        for (int i = 0; i < mTitleContainer.getChildCount(); i++) {
            notifyTitle(i, i == mSelected);
        }
    }

    public void onPageSelected(int position) {
        int old = mSelected;
        mSelected = position;
        if (mTitleContainer == null) {
            return;
        }
        if (old != position) {
            notifyTitle(old, false);
        }
        notifyTitle(position, true);
    }

    private void notifyTitle(int index, boolean selected) {
        int count = mTitleContainer.getChildCount();
        if (index < 0 || index >= count) {
            return;
        }
        IPagerTitleView title = (IPagerTitleView) mTitleContainer.getChildAt(index);
        if (selected) {
            title.onSelected(index, count);
        } else {
            title.onDeselected(index, count);
        }
    }
}
