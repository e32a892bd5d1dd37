/*
 * Combines the host activity's main bitmap with a template background and shows the result,
 * letting the user switch templates from a horizontal strip. On start it builds a PhotoFrame from
 * mainBitmap using the background at firstPosition. Each tap then swaps in another background
 * resource and recombines. Every non-null result is pushed back through changeMainBitmap, so the
 * host's bitmap is replaced each time. setBinding and setPosition must be called before initView.
 */
package com.zaltabex.module_gufeng.fragment;

import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelFragment2;
import com.zaltabex.module_gufeng.activity.EditImageActivity;
import com.zaltabex.module_gufeng.adapter.EditMoBanAdapter;
import com.zaltabex.module_gufeng.adapter.RvItemClickInterFace;
import com.zaltabex.module_gufeng.bean.TempImgBean;
import com.zaltabex.module_gufeng.databinding.ActivityEditImageBinding;
import com.zaltabex.module_gufeng.databinding.FragmentEditTempBinding;
import com.zaltabex.module_gufeng.utils.PhotoFrame;

import java.util.List;

public class EditTempFragment extends BaseViewModelFragment2<BaseViewModel2, FragmentEditTempBinding> {
    private EditImageActivity activity;
    private PhotoFrame mImageFrame;
    /**
     * tempImgData fills the strip while tempBgData supplies the frame resource; a tap at position
     * p reads tempBgData index p, so the two lists are indexed together.
     */
    private List<TempImgBean> tempImgData;
    private List<TempImgBean> tempBgData;
    Bitmap mRetBmp;
    ActivityEditImageBinding editImageBinding;
    /**
     * Index into tempBgData for the template applied when the view opens; stays 0 if setPosition
     * was never called.
     */
    int firstPosition;

    @Override
    protected BaseViewModel2 createViewModel() {
        return new BaseViewModel2();
    }

    @Override
    protected FragmentEditTempBinding createViewBinding() {
        return FragmentEditTempBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(View rootView) {
        tempBgData = TempImgBean.getTempBgData();
        // The host must be an EditImageActivity, or this cast throws.
        activity = (EditImageActivity) getActivity();
        editImageBinding.mainImage.setVisibility(View.VISIBLE);
        // Sets the host's mode field to MODE_HUA_KUANG, whereas the sticker fragment sets it to
        // MODE_STICKERS.
        activity.mode = EditImageActivity.MODE_HUA_KUANG;
        editImageBinding.mainImage.setImageBitmap(activity.mainBitmap);
        tempImgData = TempImgBean.getEditTempImgData();
        //照片模板框
        mImageFrame = new PhotoFrame(getContext(), activity.mainBitmap);
        //设置框架类型
        mImageFrame.setFrameType(PhotoFrame.FRAME_BIG);
        //设置边框资源
        mImageFrame.setFrameResources(tempBgData.get(firstPosition).res);
        // combineFrameRes may return null; the main image is set either way, but the host bitmap
        // is only replaced when the result is non-null.
        mRetBmp = mImageFrame.combineFrameRes();
        editImageBinding.mainImage.setImageBitmap(mRetBmp);
        if (mRetBmp != null) {
            activity.changeMainBitmap(mRetBmp, false);
        }
        initAdapter();
    }

    public void setBinding(ActivityEditImageBinding editImageBinding) {
        this.editImageBinding = editImageBinding;
    }

    public void setPosition(int firstPosition) {
        this.firstPosition = firstPosition;
    }


    private void initAdapter() {
        EditMoBanAdapter moBanAdapter = new EditMoBanAdapter(tempImgData);
        binding.rvMoBanImage.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvMoBanImage.setAdapter(moBanAdapter);
        moBanAdapter.setClickInterFace(new RvItemClickInterFace() {
            @Override
            public void itemClick(int position) {
                // Reuses the PhotoFrame created in initView, whose source bitmap was given at
                // construction; only the frame resource changes between picks.
                mImageFrame.setFrameType(PhotoFrame.FRAME_BIG);
                mImageFrame.setFrameResources(tempBgData.get(position).res);
                mRetBmp = mImageFrame.combineFrameRes();
                editImageBinding.mainImage.setImageBitmap(mRetBmp);
                if (mRetBmp != null) {
                    activity.changeMainBitmap(mRetBmp, false);
                }
            }
        });
    }

    @Override
    protected void initData() {

    }
}
