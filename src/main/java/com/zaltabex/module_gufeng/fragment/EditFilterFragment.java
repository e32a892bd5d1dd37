/*
 * Shows one tab per filter category and keeps the filter preview that is currently shown. For each
 * entry from TabBean.getEditFilterTab(), initView creates an EditFilterItemFragment. Each one gets
 * its tab index as an argument, plus the activity binding, the activity and this fragment. Item
 * fragments draw a filtered copy on the activity's main image and store it in currentBitmap.
 * Cancel puts activity.mainBitmap back, and Done passes a changed preview to
 * activity.changeMainBitmap. setBinding must run before initView, because the binding is handed to
 * every child at that point.
 */
package com.zaltabex.module_gufeng.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelFragment2;
import com.zaltabex.module_gufeng.activity.EditImageActivity;
import com.zaltabex.module_gufeng.adapter.BaseFragmentAdapter;
import com.zaltabex.module_gufeng.adapter.EditFilterNaviAdapter;
import com.zaltabex.module_gufeng.bean.TabBean;
import com.zaltabex.module_gufeng.databinding.ActivityEditImageBinding;
import com.zaltabex.module_gufeng.databinding.FragmentEditFilterBinding;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class EditFilterFragment extends BaseViewModelFragment2<BaseViewModel2, FragmentEditFilterBinding> {
    /**
     * Activity binding whose mainImage shows the preview. Each child copies this reference in
     * initView, so a null here reaches every child.
     */
    ActivityEditImageBinding editImageBinding;
    private EditImageActivity activity;
    /**
     * Preview bitmap, shared with the item fragments, which write into it directly. It starts as
     * the same reference as activity.mainBitmap, and onDone compares it by reference.
     */
    Bitmap currentBitmap;

    @Override
    protected BaseViewModel2 createViewModel() {
        return new BaseViewModel2();
    }

    @Override
    protected FragmentEditFilterBinding createViewBinding() {

        return FragmentEditFilterBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(View rootView) {
        activity = (EditImageActivity) getActivity();
        // Keeps a reference, not a copy, so the equality check in onDone works until a filter
        // result replaces it.
        currentBitmap = activity.mainBitmap;

        List<Fragment>listFragment=new ArrayList<>();
        List<TabBean> tabTextBean = TabBean.getEditFilterTab();
        // Page i gets position i, so the child with position 1 loads the entries that
        // TempImgBean.getFilterItemData(1) returns.
        for (int i = 0; i < tabTextBean.size(); i++) {
            EditFilterItemFragment editFilterItemFragment=new EditFilterItemFragment();

            Bundle bundle = new Bundle();
            bundle.putInt(EditFilterItemFragment.KEY_ITEM_POSITION, i);
            editFilterItemFragment.setArguments(bundle);
            editFilterItemFragment.setBinding(editImageBinding);
            editFilterItemFragment.setActivity(activity);
            editFilterItemFragment.setFragment(this);
            listFragment.add(editFilterItemFragment);

        }


        CommonNavigator commonNavigator = new CommonNavigator(requireActivity());
        EditFilterNaviAdapter editFilterNaviAdapter = new EditFilterNaviAdapter(binding.viewPager);
        // Adjust mode lays the tab titles across the indicator's width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(editFilterNaviAdapter);
        binding.indicator.setNavigator(commonNavigator);
        // Keeps the indicator's selection in step with the pager as pages are swiped or selected.
        ViewPagerHelper.bind(binding.indicator, binding.viewPager);
        BaseFragmentAdapter adapterFragment = new BaseFragmentAdapter(getChildFragmentManager(), listFragment);
        binding.viewPager.setAdapter(adapterFragment);
        // The titles come from the same list that sized listFragment, so the number of titles
        // matches the number of pages.
        editFilterNaviAdapter.setDatas(tabTextBean);


        binding.tvCannet.setOnClickListener(view -> {
            onCancel();
        });

        binding.tvSure.setOnClickListener(view -> {
            onDone();
        });
    }

    @Override
    protected void initData() {

    }

    public void setBinding(ActivityEditImageBinding editImageBinding) {
        this.editImageBinding = editImageBinding;
    }


    /**
     * Discards any preview without touching activity.mainBitmap. A later onDone then sees equal
     * references and does nothing.
     */
    public void onCancel() {
        editImageBinding.mainImage.setImageBitmap(activity.mainBitmap);
        currentBitmap = activity.mainBitmap;
    }


    public void onDone() {
        // The references are equal when no filter ran, or when the first list entry restored the
        // original. In either case there is nothing to commit and no toast is shown.
        if (currentBitmap == activity.mainBitmap) {
            return;
        }
        // Commits the preview as the activity's new main bitmap, then shows a short confirmation
        // toast.
        activity.changeMainBitmap(currentBitmap, true);
        ToastUtils.showShort("处理完毕");
    }

}
