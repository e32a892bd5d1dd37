/*
 * Sticker panel: a tab pager of sticker item fragments that all place stickers on one shared
 * StickerView, plus Cancel and Done actions. initView builds one EditStickerItemFragment per tab
 * from TabBean.getEditStickerTab(). Each gets the position argument, the activity binding, the
 * activity and the shared sticker view. Cancel posts StickerItemEvent(0), clears the stickers and
 * notifies the dismiss listener. Done starts SaveStickersTask on activity.mainBitmap. Its
 * handleImage draws every sticker onto the image, and onPostResult commits the result through
 * changeMainBitmap, hides the sticker view and posts the same event. setBinding must run before
 * initView.
 */
package com.zaltabex.module_gufeng.fragment;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelFragment2;
import com.zaltabex.module_gufeng.activity.EditImageActivity;
import com.zaltabex.module_gufeng.adapter.BaseFragmentAdapter;
import com.zaltabex.module_gufeng.adapter.EditFilterNaviAdapter;
import com.zaltabex.module_gufeng.bean.StickerItemEvent;
import com.zaltabex.module_gufeng.bean.TabBean;
import com.zaltabex.module_gufeng.databinding.ActivityEditImageBinding;
import com.zaltabex.module_gufeng.databinding.FragmentEditStickerBinding;
import com.zaltabex.module_gufeng.utils.StickerTask;
import com.zaltabex.module_gufeng.view.ImageViewTouch;
import com.zaltabex.module_gufeng.view.StickerItem;
import com.zaltabex.module_gufeng.view.StickerView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;

public class EditStickerFragment extends BaseViewModelFragment2<BaseViewModel2, FragmentEditStickerBinding> {
    OnDismissListener listener;
    /**
     * Taken from the binding in initView and passed to each SaveStickersTask, so Done only works
     * once the view exists.
     */
    public ImageViewTouch mainImage;
    ActivityEditImageBinding editImageBinding;
    private EditImageActivity editImageActivity;
    /**
     * Set both here through setStickerView and in initView from the binding. EditFragment passes
     * the binding's stickerPanel both ways, so both point to one view.
     */
    private StickerView mStickerView;

    /**
     * The latest save task, kept so a second Done can cancel the earlier one.
     */
    private SaveStickersTask mSaveTask;


    @Override
    protected BaseViewModel2 createViewModel() {
        return new BaseViewModel2();
    }


    @Override
    protected FragmentEditStickerBinding createViewBinding() {
        return FragmentEditStickerBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(View rootView) {
        mainImage = editImageBinding.mainImage;
        mStickerView = editImageBinding.stickerPanel;
        editImageActivity = (EditImageActivity) getActivity();


        List<Fragment> listFragment = new ArrayList<>();
        List<TabBean> tabTextBean = TabBean.getEditStickerTab();
        for (int i = 0; i < tabTextBean.size(); i++) {
            EditStickerItemFragment editStickerItemFragment = new EditStickerItemFragment();
            Bundle bundle = new Bundle();
            // Uses the key defined by EditFilterItemFragment, so the sticker tabs carry their
            // position the same way the filter tabs do.
            bundle.putInt(EditFilterItemFragment.KEY_ITEM_POSITION, i);
            editStickerItemFragment.setArguments(bundle);
            editStickerItemFragment.setBinding(editImageBinding);
            editStickerItemFragment.setActivity(editImageActivity);
            editStickerItemFragment.setStickerView(mStickerView);
            listFragment.add(editStickerItemFragment);
            editStickerItemFragment.setOnItemSelectListener(new EditStickerItemFragment.OnItemSelectListener() {
                @Override
                public void onClickSelect(int pos) {

                }
            });

        }


        CommonNavigator commonNavigator = new CommonNavigator(requireActivity());
        EditFilterNaviAdapter editFilterNaviAdapter = new EditFilterNaviAdapter(binding.viewPager);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(editFilterNaviAdapter);
        binding.indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(binding.indicator, binding.viewPager);
        BaseFragmentAdapter adapterFragment = new BaseFragmentAdapter(getChildFragmentManager(), listFragment);
        binding.viewPager.setAdapter(adapterFragment);
        // Titles and pages are built from the same tab list, so their counts match.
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

    public void onCancel() {
        // Cancel posts the same StickerItemEvent(0) that a finished save posts.
        EventBus.getDefault().post(new StickerItemEvent(0));
        // Removes all placed stickers without touching activity.mainBitmap.
        mStickerView.clear();
        if (listener != null) {
            listener.onDismiss();
        }
    }


    public void onDone() {

        if (mSaveTask != null) {
            // A repeated Done cancels the previous task before a new one starts from the current
            // main bitmap.
            mSaveTask.cancel(true);
        }
        mSaveTask = new SaveStickersTask(editImageActivity);
        mSaveTask.execute(editImageActivity.mainBitmap);
        // The listener runs right after execute, so the panel closes while the save is still
        // running.
        if (listener != null) {
            listener.onDismiss();
        }
    }


    private final class SaveStickersTask extends StickerTask {

        public SaveStickersTask(EditImageActivity activity) {
            super(activity,mainImage);
        }

        // Draws every sticker onto the image canvas, mapped into image coordinates
        @Override
        public void handleImage(Canvas canvas, Matrix m) {
            // Draws in the map's iteration order, so a later entry is painted over an earlier one.
            LinkedHashMap<Integer, StickerItem> addItems = mStickerView.getBank();
            for (Integer id : addItems.keySet()) {
                StickerItem item = addItems.get(id);
                // postConcat applies m after the sticker's own transform and changes item.matrix
                // in place.
                item.matrix.postConcat(m);
                canvas.drawBitmap(item.bitmap, item.matrix, null);
            }
        }

        @Override
        public void onPostResult(Bitmap result) {
            // The stickers are cleared before the main bitmap is replaced, because the result
            // already contains them.
            mStickerView.clear();
            editImageActivity.changeMainBitmap(result, true);
            mStickerView.setVisibility(View.GONE);
            // Posts the same event that onCancel posts.
            EventBus.getDefault().post(new StickerItemEvent(0));
        }
    }


    public void setStickerView(StickerView stickerView) {
        this.mStickerView = stickerView;
    }

    public void setOnDismissListener(OnDismissListener listener) {
        this.listener = listener;
    }


    /**
     * Implemented by EditFragment to show its button rows again after Cancel or Done.
     */
    public interface OnDismissListener {
        void onDismiss();
    }

}
