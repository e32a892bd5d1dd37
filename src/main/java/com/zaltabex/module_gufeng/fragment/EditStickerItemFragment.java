/*
 * Shows one category of stickers as a horizontal strip and, on a tap, decodes the matching asset
 * image and adds it to a shared sticker view. The host must inject the activity, its binding and
 * the sticker view through the setters before initView runs, because initView uses all three
 * without checks. The category comes from the fragment arguments under KEY_ITEM_POSITION. The
 * thumbnail list and the asset path list are both looked up by that index and are read with the
 * same tap position.
 */
package com.zaltabex.module_gufeng.fragment;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelFragment2;
import com.zaltabex.module_gufeng.activity.EditImageActivity;
import com.zaltabex.module_gufeng.adapter.EditTextColorAdapter;
import com.zaltabex.module_gufeng.adapter.RvItemClickInterFace;
import com.zaltabex.module_gufeng.bean.TempImgBean;
import com.zaltabex.module_gufeng.databinding.ActivityEditImageBinding;
import com.zaltabex.module_gufeng.databinding.FragmentEditStickerItemBinding;
import com.zaltabex.module_gufeng.view.StickerView;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class EditStickerItemFragment extends BaseViewModelFragment2<BaseViewModel2, FragmentEditStickerItemBinding> {
    /**
     * Argument key whose int value selects the sticker category; initView falls back to category 0
     * when the key is absent.
     */
    public static final String KEY_ITEM_POSITION = "key_item_position";
    /**
     * Thumbnails shown in the strip; a tap at position p adds the asset at stickerPathData index
     * p, so both lists must line up entry for entry.
     */
    private List<TempImgBean> stickerItemData;
    private List<String> stickerPathData;
    private int index;
    OnItemSelectListener listener;

    public interface OnItemSelectListener {
        void onClickSelect(int pos);
    }

    private StickerView mStickerView;
    EditImageActivity activity;
    ActivityEditImageBinding editImageBinding;

    @Override
    protected BaseViewModel2 createViewModel() {
        return new BaseViewModel2();
    }

    @Override
    protected FragmentEditStickerItemBinding createViewBinding() {
        return FragmentEditStickerItemBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(View rootView) {
        // The binding, activity and sticker view all come from setters, so setBinding, setActivity
        // and setStickerView must have been called before the view is created, or these lines
        // throw.
        editImageBinding.mainImage.setVisibility(View.VISIBLE);
        // sticker editing mode
        activity.mode = EditImageActivity.MODE_STICKERS;
        mStickerView.setVisibility(View.VISIBLE);
        // getArguments() must be non-null here; a fragment created without arguments would throw.
        index = getArguments().getInt(KEY_ITEM_POSITION, 0);
        stickerPathData = TempImgBean.getStickerPathData(index,this);
        stickerItemData = TempImgBean.getStickerItemData(index);
        EditTextColorAdapter stickerAdapter = new EditTextColorAdapter(stickerItemData);
        binding.rvTieZhi.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvTieZhi.setAdapter(stickerAdapter);
        stickerAdapter.setRvItemClickInterFace(new RvItemClickInterFace() {
            @Override
            public void itemClick(int position) {
                // Each tap decodes the asset at that position and adds a new sticker, so repeated
                // taps add more stickers; if the asset cannot be read, null is passed on.
                mStickerView.addBitImage(getImageFromAssetsFile(stickerPathData.get(position)));
            }
        });
    }

    public void setBinding(ActivityEditImageBinding editImageBinding) {
        this.editImageBinding = editImageBinding;
    }

    public void setStickerView(StickerView mStickerView) {
        this.mStickerView = mStickerView;
    }

    public void setActivity(EditImageActivity activity) {
        this.activity= activity;
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.listener = listener;
    }


    /**
     * Opens the named file from the app's assets and decodes it. Returns null when opening throws
     * an IOException, which is only printed, or when BitmapFactory cannot decode the data.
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

    @Override
    protected void initData() {

    }
}
