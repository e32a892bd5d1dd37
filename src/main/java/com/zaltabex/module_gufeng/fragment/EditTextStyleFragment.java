/*
 * Hosts a three-page pager (font, color, seal) for styling a text sticker and placing stamp
 * stickers over the main image of EditImageActivity, then bakes them into that image. setBinding
 * and setTextStickerView must be called before initView runs, because initView hands the
 * activity's sticker panel and the text sticker view straight to the child pages. Cancel clears
 * the text and every sticker and leaves the main bitmap alone. Done starts a SaveTextStickerTask
 * that draws the text, then the stickers, onto the image and swaps the result in as the new main
 * bitmap. Both buttons then call the dismiss listener if one is set.
 */
package com.zaltabex.module_gufeng.fragment;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelFragment2;
import com.zaltabex.module_gufeng.activity.EditImageActivity;
import com.zaltabex.module_gufeng.adapter.BaseFragmentAdapter;
import com.zaltabex.module_gufeng.adapter.EditTextStyleNaviAdapter;
import com.zaltabex.module_gufeng.bean.TabBean;
import com.zaltabex.module_gufeng.databinding.ActivityEditImageBinding;
import com.zaltabex.module_gufeng.databinding.FragmentEditTextStyleBinding;
import com.zaltabex.module_gufeng.utils.StickerTask;
import com.zaltabex.module_gufeng.view.StickerItem;
import com.zaltabex.module_gufeng.view.StickerView;
import com.zaltabex.module_gufeng.view.TextStickerView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class EditTextStyleFragment extends BaseViewModelFragment2<BaseViewModel2, FragmentEditTextStyleBinding> {
    private SaveTextStickerTask mColorSaveTask;
    private SaveStickersTask mSealSaveTask;
    TextStickerView textStickerView; // 文字贴纸试图
    private StickerView mStickerView;    // 贴图和印章贴纸试图

    @Override
    protected void initData() {

    }

    @Override
    protected BaseViewModel2 createViewModel() {
        return new BaseViewModel2();
    }

    @Override
    protected FragmentEditTextStyleBinding createViewBinding() {
        return FragmentEditTextStyleBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView( View view) {
        // editImageBinding comes from setBinding, so calling it afterwards leaves this line with a
        // null binding.
        mStickerView = editImageBinding.stickerPanel;
        mStickerView.setVisibility(View.VISIBLE);
        activity = ((EditImageActivity) getActivity());
        List<Fragment> fragments = new ArrayList<>();
        List<TabBean> editTextStyleTab = TabBean.getEditTextStyleTab();

        EditTextFontFragment fontFragment = new EditTextFontFragment();
        // Children get the textStickerView reference held now, so a later setTextStickerView never
        // reaches them.
        fontFragment.setTextStickerView(textStickerView);
        fragments.add(fontFragment);
        EditTextColorFragment colorFragment = new EditTextColorFragment();
        colorFragment.setTextStickerView(textStickerView);
        fragments.add(colorFragment);
        EditTextSealFragment stampFragment = new EditTextSealFragment();
        stampFragment.setBinding(editImageBinding);
        stampFragment.setStickerView(mStickerView);
        fragments.add(stampFragment);


        CommonNavigator commonNavigator = new CommonNavigator(requireActivity());
        EditTextStyleNaviAdapter adapter = new EditTextStyleNaviAdapter(binding.viewPager);
        commonNavigator.setAdapter(adapter);
        binding.indicator.setNavigator(commonNavigator);
        // Binding the indicator to the pager keeps tab clicks and page swipes in step.
        ViewPagerHelper.bind(binding.indicator, binding.viewPager);

        BaseFragmentAdapter adapterFragment = new BaseFragmentAdapter(getChildFragmentManager(), fragments);
        // Pages follow list order (font, color, seal), while tab titles come from
        // getEditTextStyleTab, so both lists must keep the same order.
        binding.viewPager.setAdapter(adapterFragment);
        adapter.setDatas(editTextStyleTab);
        binding.tvCannet.setOnClickListener(v -> {
            onCancel();
        });
        binding.tvSure.setOnClickListener(v -> {
            onDone();
        });

    }

    EditImageActivity activity;
    ActivityEditImageBinding editImageBinding;

    public void setBinding(ActivityEditImageBinding editImageBinding) {
        this.editImageBinding = editImageBinding;
    }


    public void onCancel() {
        textStickerView.clearTextContent();
        mStickerView.clear();
        if (listener != null) {
            listener.onDismiss();
        }
    }

    public void onDone() {
        // Cancelling the running task means only the newest tap renders and replaces the main
        // bitmap.
        if (mColorSaveTask != null) {
            mColorSaveTask.cancel(true);
        }
        mColorSaveTask = new SaveTextStickerTask(activity);
        mColorSaveTask.execute(activity.mainBitmap);
        // The listener fires at once, before the background task has delivered its result.
        if (listener != null) {
            listener.onDismiss();
        }
    }

    public void setTextStickerView(TextStickerView textStickerView) {
        this.textStickerView = textStickerView;
    }

    public void setOnDismissListener(OnDismissListener listener) {
        this.listener = listener;
    }

    OnDismissListener listener;

    public interface OnDismissListener {
        void onDismiss();
    }

    private final class SaveStickersTask extends StickerTask {
        public SaveStickersTask(EditImageActivity activity) {
            super(activity, editImageBinding.mainImage);
        }

        @Override
        public void handleImage(Canvas canvas, Matrix m) {
            LinkedHashMap<Integer, StickerItem> addItems = mStickerView.getBank();
            for (Integer index : addItems.keySet()) {
                StickerItem item = addItems.get(index);
                item.matrix.postConcat(m); // 基于底图矩阵添加贴图矩阵
                canvas.drawBitmap(item.bitmap, item.matrix, null);
            }
        }

        @Override
        public void onPostResult(Bitmap result) {
            mStickerView.clear();
            // 替换底图，并保存替换贴图后的底图
            activity.changeMainBitmap(result, true);
            mStickerView.setVisibility(View.GONE);
        }

    }

    /**
     * Draws the text first and the stickers after, so stickers end up above the text in the saved
     * image.
     */
    private final class SaveTextStickerTask extends StickerTask {
        public SaveTextStickerTask(EditImageActivity activity) {
            super(activity, editImageBinding.mainImage);
        }

        @Override
        public void handleImage(Canvas canvas, Matrix m) {
            final float[] f = new float[9];
            m.getValues(f);

            // Only translation and scale are read from m; any rotation or skew in it is ignored,
            // and the translation is cut to whole pixels.
            final int dx = (int) f[Matrix.MTRANS_X];
            final int dy = (int) f[Matrix.MTRANS_Y];
            final float scale_x = f[Matrix.MSCALE_X];
            final float scale_y = f[Matrix.MSCALE_Y];


            canvas.save();
            // Each text point becomes (dx + scale_x·x, dy + scale_y·y); with dx=10, dy=20 and
            // scale 0.5, text at (100, 200) lands at (60, 120).
            canvas.translate(dx, dy);
            canvas.scale(scale_x, scale_y);
            textStickerView.drawText(canvas, textStickerView.layout_x, textStickerView.layout_y, textStickerView.mScale, textStickerView.mRotateAngle);
            canvas.restore();

            LinkedHashMap<Integer, StickerItem> addItems = mStickerView.getBank();
            for (Integer index : addItems.keySet()) {
                StickerItem item = addItems.get(index);
                // postConcat changes the sticker's stored matrix in place, so onPostResult clears
                // the bank and these matrices are never drawn again.
                item.matrix.postConcat(m); // 基于底图矩阵添加贴图矩阵
                canvas.drawBitmap(item.bitmap, item.matrix, null);
            }
        }

        @Override
        public void onPostResult(Bitmap result) {
            // Text and stickers are cleared and hidden once the new bitmap is in place, so the
            // overlays do not draw over the baked result.
            textStickerView.clearTextContent();
            textStickerView.resetView();
            // 替换底图，并保存替换贴图后的底图
            activity.changeMainBitmap(result, true);
            textStickerView.setVisibility(View.GONE);
            mStickerView.clear();
            mStickerView.setVisibility(View.GONE);
        }

    }
}
