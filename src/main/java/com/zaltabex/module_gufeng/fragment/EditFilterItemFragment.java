/*
 * Shows the filter choices for one tab in a horizontal list. A tap either restores the original
 * picture or filters a fresh copy of it in the background. The tab index comes from the argument
 * bundle and picks the entries through TempImgBean.getFilterItemData. Tapping an entry marks it as
 * the only selected one. Position 0 shows activity.mainBitmap again; any other position starts
 * ProcessingImage, which copies activity.mainBitmap off the UI thread and runs
 * PhotoProcessing.filterPhoto on it. The result goes to the activity's main image and to the
 * parent's currentBitmap. setBinding, setActivity and setFragment must have run before the first
 * tap.
 */
package com.zaltabex.module_gufeng.fragment;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelFragment2;
import com.zaltabex.module_gufeng.activity.EditImageActivity;
import com.zaltabex.module_gufeng.adapter.EditFilterAdapter;
import com.zaltabex.module_gufeng.adapter.RvItemClickInterFace;
import com.zaltabex.module_gufeng.bean.TempImgBean;
import com.zaltabex.module_gufeng.databinding.ActivityEditImageBinding;
import com.zaltabex.module_gufeng.databinding.FragmentEditFilterItemBinding;
import com.zaltabex.module_gufeng.dialog.LoadDialog;
import com.xinlan.imageeditlibrary.editimage.fliter.PhotoProcessing;

import java.util.List;

public class EditFilterItemFragment extends BaseViewModelFragment2<BaseViewModel2, FragmentEditFilterItemBinding> {
    /**
     * Argument key holding the tab position. EditStickerFragment also uses it for its item
     * fragments.
     */
    public static final String KEY_ITEM_POSITION = "key_item_position";
    private int index;
    private List<TempImgBean> filterItemData;
    ActivityEditImageBinding editImageBinding;
    EditFilterFragment filterFragment;
    EditImageActivity activity;


    @Override
    protected BaseViewModel2 createViewModel() {
        return new BaseViewModel2();
    }

    @Override
    protected FragmentEditFilterItemBinding createViewBinding() {
        return FragmentEditFilterItemBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(View rootView) {
        Bundle bundle = getArguments();
        // Needs a non-null argument bundle, which EditFilterFragment always sets. If the key is
        // missing, the index defaults to tab 0.
        index = bundle.getInt(KEY_ITEM_POSITION, 0);
        filterItemData = TempImgBean.getFilterItemData(index);
        initAdapter();
    }

    @Override
    protected void initData() {
    }


    private void initAdapter() {

        EditFilterAdapter editFilterAdapter = new EditFilterAdapter(filterItemData);
        binding.rvLvjing.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvLvjing.setAdapter(editFilterAdapter);
        editFilterAdapter.setRvItemClickInterFace(new RvItemClickInterFace() {
            @Override
            public void itemClick(int position) {
                // Clearing every flag before setting one leaves exactly one entry selected, even
                // on a repeat tap.
                for (TempImgBean data : filterItemData) {
                    data.isSelect = false;
                }
                filterItemData.get(position).isSelect = true;


                // The first item restores the unfiltered image
                if (position == 0) {
                    editImageBinding.mainImage.setImageBitmap(activity.mainBitmap);
                    // Shares the parent's reference to mainBitmap, so EditFilterFragment.onDone
                    // sees equality and skips the commit.
                    filterFragment.currentBitmap = activity.mainBitmap;
                    return;
                }
                // The list position is the filter type; the tab index is not passed. Tapping
                // position 3 asks filterPhoto for type 3.
                new ProcessingImage().execute(position);
            }
        });
    }


    public void setFragment(EditFilterFragment filterFragment) {
        this.filterFragment = filterFragment;
    }

    public void setBinding(ActivityEditImageBinding editImageBinding) {
        this.editImageBinding = editImageBinding;
    }

    public void setActivity(EditImageActivity activity) {
        this.activity = activity;
    }


    /**
     * Runs one filter pass and shows a loading dialog from onPreExecute until the task finishes or
     * is cancelled.
     */
    private final class ProcessingImage extends AsyncTask<Integer, Void, Bitmap> {

        private Bitmap srcBitmap;
        private Dialog dialog;


        @Override
        protected Bitmap doInBackground(Integer... params) {
            int type = params[0];

            if (srcBitmap != null && !srcBitmap.isRecycled()) {
                srcBitmap.recycle();
            }
            // Filters a mutable ARGB_8888 copy, so activity.mainBitmap stays intact. Every run
            // starts from the original, so filters never stack.
            srcBitmap = Bitmap.createBitmap(activity.mainBitmap.copy(
                    Bitmap.Config.ARGB_8888, true));
            return PhotoProcessing.filterPhoto(srcBitmap, type, 0);
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            // Both cancellation callbacks dismiss the dialog, because onPostExecute does not run
            // after a cancel.
            dialog.dismiss();
        }

        @Override
        protected void onCancelled(Bitmap result) {
            super.onCancelled(result);
            dialog.dismiss();
        }

        @Override
        protected void onPostExecute(Bitmap result) {

            super.onPostExecute(result);
            dialog.dismiss();
            // A null result leaves the current preview and currentBitmap as they were. The dialog
            // is dismissed first, so it closes in either case.
            if (result == null) {
                return;
            }
            editImageBinding.mainImage.setImageBitmap(result);
            // Replaces the parent's preview reference, so a later Done commits this filtered
            // bitmap.
            filterFragment.currentBitmap = result;

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();


            // Created on the UI thread before doInBackground starts; the same dialog is dismissed
            // in every completion path.
            dialog = LoadDialog.getLoadingDialog(getActivity(), "处理中...", false);
            dialog.show();

        }
    }


    public interface OnItemSelectListener {
        void onClickSelect(int pos);
    }

}
