/*
 * Shows a horizontal strip of text colors and applies the tapped color to a text sticker view
 * supplied by setTextStickerView. The swatch list and the RGB value list are fetched separately
 * and read by the same position.
 */
package com.zaltabex.module_gufeng.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelFragment2;
import com.zaltabex.module_gufeng.adapter.EditTextColorAdapter;
import com.zaltabex.module_gufeng.adapter.RvItemClickInterFace;
import com.zaltabex.module_gufeng.bean.TempImgBean;
import com.zaltabex.module_gufeng.databinding.FragmentEditTextColorBinding;
import com.zaltabex.module_gufeng.view.TextStickerView;

import java.util.List;

public class EditTextColorFragment extends BaseViewModelFragment2<BaseViewModel2, FragmentEditTextColorBinding> {
    /**
     * Color ints passed to setTextColor; index p must match swatch p in editColorData.
     */
    private List<Integer> editColorRGB;
    private List<TempImgBean> editColorData;

    @Override
    protected BaseViewModel2 createViewModel() {
        return new BaseViewModel2();
    }

    TextStickerView textStickerView;
    @Override
    protected FragmentEditTextColorBinding createViewBinding() {
        return FragmentEditTextColorBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(View view) {
        editColorData = TempImgBean.getEditColorData();
        editColorRGB = TempImgBean.getEditColorRGB();
        EditTextColorAdapter editTextColorAdapter = new EditTextColorAdapter(editColorData);
        binding.rvTextColor.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvTextColor.setAdapter(editTextColorAdapter);
        editTextColorAdapter.setRvItemClickInterFace(new RvItemClickInterFace() {
            @Override
            public void itemClick(int position) {
                // The sticker view is first used here, so it only needs to be set before the first
                // tap, not before initView.
                textStickerView.setTextColor(editColorRGB.get(position));
            }
        });
    }
    public void setTextStickerView(TextStickerView textStickerView) {
        this.textStickerView = textStickerView;
    }
    @Override
    protected void initData() {

    }
}
