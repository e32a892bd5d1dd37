/*
 * Shows a horizontal strip of seal images and, on a tap, decodes the matching asset and hands it
 * to the shared sticker view through updateBitImage. The sticker-item fragment calls addBitImage
 * instead. The sticker view must be injected through setStickerView before the first tap. The
 * thumbnail list and the asset path list are fetched separately and read by the same tap position.
 */
package com.zaltabex.module_gufeng.fragment;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelFragment2;
import com.zaltabex.module_gufeng.adapter.EditTextColorAdapter;
import com.zaltabex.module_gufeng.adapter.RvItemClickInterFace;
import com.zaltabex.module_gufeng.bean.TempImgBean;
import com.zaltabex.module_gufeng.databinding.ActivityEditImageBinding;
import com.zaltabex.module_gufeng.databinding.FragmentEditTextSealBinding;
import com.zaltabex.module_gufeng.view.StickerView;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class EditTextSealFragment extends BaseViewModelFragment2<BaseViewModel2, FragmentEditTextSealBinding> {
    /**
     * Thumbnails for the strip; index p pairs with sealStickerPathData index p.
     */
    private List<TempImgBean> sealData;
    private List<String> sealStickerPathData;
    private StickerView mStickerView;

    ActivityEditImageBinding editImageBinding;
    @Override
    protected BaseViewModel2 createViewModel() {
        return new BaseViewModel2();
    }

    @Override
    protected FragmentEditTextSealBinding createViewBinding() {
        return FragmentEditTextSealBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(View rootView) {
        sealData = TempImgBean.getSealData();
        sealStickerPathData = TempImgBean.getSealStickerPathData(this);
        EditTextColorAdapter sealAdapter = new EditTextColorAdapter(sealData);
        binding.rvTextSeal.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvTextSeal.setAdapter(sealAdapter);
        sealAdapter.setRvItemClickInterFace(new RvItemClickInterFace() {
            @Override
            public void itemClick(int position) {
                // If the asset cannot be opened or decoded, null is passed to updateBitImage.
                mStickerView.updateBitImage(getImageFromAssetsFile(sealStickerPathData.get(position)));
            }
        });
    }

    /**
     * Opens the named asset and decodes it. Returns null when opening throws an IOException, which
     * is only printed, or when BitmapFactory cannot decode the data.
     */
    private Bitmap getImageFromAssetsFile(String fileName) {
        Bitmap image = null;
        AssetManager am = getResources().getAssets();
        try {
            InputStream is = am.open(fileName);
            image = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return image;
    }


    public void setBinding(ActivityEditImageBinding editImageBinding) {
        this.editImageBinding = editImageBinding;
    }

    public void setStickerView(StickerView mStickerView) {
        this.mStickerView = mStickerView;
    }
    @Override
    protected void initData() {

    }
}
