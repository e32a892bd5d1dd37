/*
 * Small stand-in for the TabLayout of lsx_ui_lib (com.ijianji.lsx_ui_lib) written for this project:
 * a row of equally wide tabs, each a clickable container holding the tab's custom view, that tells
 * its listeners when the selection changes.
 */
package com.ijianji.lsx_ui_lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class TabLayout extends LinearLayout {
    private final List<Tab> mTabs = new ArrayList<>();
    private final List<OnTabSelectedListener> mListeners = new ArrayList<>();
    private Tab mSelected;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public Tab newTab() {
        return new Tab(this);
    }

    public void addTab(Tab tab) {
        tab.mPosition = mTabs.size();
        mTabs.add(tab);
        addView(tab.mView, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        if (mSelected == null) {
            mSelected = tab;
        }
    }

    public Tab getTabAt(int index) {
        return index >= 0 && index < mTabs.size() ? mTabs.get(index) : null;
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        mListeners.add(listener);
    }

    void selectTab(Tab tab) {
        Tab old = mSelected;
        mSelected = tab;
        for (OnTabSelectedListener listener : new ArrayList<>(mListeners)) {
            if (old == tab) {
                listener.onTabReselected(tab);
            } else {
                if (old != null) {
                    listener.onTabUnselected(old);
                }
                listener.onTabSelected(tab);
            }
        }
    }

    public static class Tab {
        private final TabLayout mParent;
        private final FrameLayout mView;
        private View mCustomView;
        private int mPosition = -1;

        Tab(TabLayout parent) {
            mParent = parent;
            mView = new FrameLayout(parent.getContext());
            mView.setOnClickListener(v -> select());
        }

        public Tab setCustomView(View view) {
            mView.removeAllViews();
            mCustomView = view;
            if (view != null) {
                mView.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            }
            return this;
        }

        public View getCustomView() {
            return mCustomView;
        }

        public int getPosition() {
            return mPosition;
        }

        public void select() {
            mParent.selectTab(this);
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }
}
