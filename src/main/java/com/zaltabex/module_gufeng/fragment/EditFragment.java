/*
 * Main editing panel with four actions: pick a poem, style the text, add stickers, and place typed
 * text. The poem button starts PoetryActivity with request code 1, and onActivityResult copies the
 * returned "text" extra into the input field. The confirm button then places that text on the
 * activity's text sticker. The text-style and sticker panels are child fragments, created once and
 * shown in the container by showFragment, which hides the other panel. While a panel is open, both
 * button rows are hidden, and each panel's dismiss listener shows them again. setBinding must run
 * before initView, because initView reads the text sticker from the binding.
 */
package com.zaltabex.module_gufeng.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelFragment2;
import com.zaltabex.module_gufeng.R;
import com.zaltabex.module_gufeng.activity.EditImageActivity;
import com.zaltabex.module_gufeng.activity.PoetryActivity;
import com.zaltabex.module_gufeng.databinding.ActivityEditImageBinding;
import com.zaltabex.module_gufeng.databinding.FragmentEditBinding;
import com.zaltabex.module_gufeng.view.TextStickerView;

import java.util.ArrayList;
import java.util.List;

public class EditFragment extends BaseViewModelFragment2<BaseViewModel2, FragmentEditBinding> {
    /**
     * The activity's text sticker panel. The style fragment shares it and edits the same view.
     */
    TextStickerView textStickerView;
    private EditImageActivity activity;
    private InputMethodManager imm;

    private EditTextStyleFragment styleFragment;
    private EditStickerFragment stickerFragment;
    /**
     * Child fragments already added to the container, kept so showFragment can hide every panel
     * except the requested one.
     */
    private List<Fragment> listFragment = new ArrayList<>();
    private ActivityEditImageBinding editImageBinding;

    @Override
    protected BaseViewModel2 createViewModel() {
        return new BaseViewModel2();
    }

    @Override
    protected FragmentEditBinding createViewBinding() {
        return FragmentEditBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(View rootView) {
        // Throws if setBinding has not been called first.
        this.textStickerView = editImageBinding.textStickerPanel;
        activity = (EditImageActivity) getActivity();
        imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        binding.shige.setOnClickListener(view -> {
            onShiGe();
        });
        binding.wenzi.setOnClickListener(view -> {
            onWenZi();
        });
        binding.tiezhi.setOnClickListener(view -> {
            onTieZhi();
        });
        binding.tvEditFinish.setOnClickListener(view -> {
            onPoetry();
        });


    }

    @Override
    protected void initData() {

    }

    private void onShiGe() {
        // Sets the activity mode before the launch. Request code 1 must match the case handled in
        // onActivityResult.
        activity.mode = EditImageActivity.MODE_TEXT;
        Intent intent = new Intent(requireContext(), PoetryActivity.class);
        startActivityForResult(intent, 1);
    }

    private void onWenZi() {
        // Styling only makes sense for existing text. With an empty sticker, a toast is shown and
        // no panel opens.
        if (TextUtils.isEmpty(textStickerView.getText())) {
            ToastUtils.showShort("请先添加文字");
            return;
        }
        // Built once and reused. Its dismiss listener reverses the visibility changes made at the
        // end of this method.
        if (styleFragment == null) {
            styleFragment = new EditTextStyleFragment();
            styleFragment.setOnDismissListener(new EditTextStyleFragment.OnDismissListener() {
                @Override
                public void onDismiss() {
                    binding.container.setVisibility(View.GONE);
                    binding.llContainer.setVisibility(View.VISIBLE);
                    binding.rlContainer.setVisibility(View.VISIBLE);
                }
            });
        }
        textStickerView.setVisibility(View.VISIBLE);
        editImageBinding.stickerPanel.setVisibility(View.VISIBLE);
        // The binding and the sticker view are passed again on every open, before showFragment
        // adds or shows the panel.
        styleFragment.setBinding(editImageBinding);
        styleFragment.setTextStickerView(textStickerView);
        showFragment(styleFragment);
        // The panel takes the space of both button rows until its dismiss listener restores them.
        binding.container.setVisibility(View.VISIBLE);
        binding.llContainer.setVisibility(View.GONE);
        binding.rlContainer.setVisibility(View.GONE);

    }


    public void setBinding(ActivityEditImageBinding editImageBinding) {
        this.editImageBinding = editImageBinding;
    }

    private void onTieZhi() {
        // Created lazily like the style panel, with the same listener that restores the button
        // rows.
        if (stickerFragment == null) {
            stickerFragment = new EditStickerFragment();
            stickerFragment.setOnDismissListener(new EditStickerFragment.OnDismissListener() {
                @Override
                public void onDismiss() {
                    binding.container.setVisibility(View.GONE);
                    binding.llContainer.setVisibility(View.VISIBLE);
                    binding.rlContainer.setVisibility(View.VISIBLE);
                }
            });
        }
        editImageBinding.stickerPanel.setVisibility(View.VISIBLE);
        stickerFragment.setBinding(editImageBinding);
        // The sticker panel draws on the activity's stickerPanel, the same view made visible just
        // above.
        stickerFragment.setStickerView(editImageBinding.stickerPanel);
        showFragment(stickerFragment);
        binding.container.setVisibility(View.VISIBLE);
        binding.llContainer.setVisibility(View.GONE);
        binding.rlContainer.setVisibility(View.GONE);
    }


    private void onPoetry() {

        // The input is trimmed, so input made only of spaces counts as empty and is rejected.
        String poetryContent = binding.etPoetry.getText().toString().trim();
        if (TextUtils.isEmpty(poetryContent)) {
            ToastUtils.showShort("请输入文字!");
            return;
        }
        textStickerView.setVisibility(View.VISIBLE);
        // Replaces the sticker's previous text, if any, rather than adding to it.
        textStickerView.setText(poetryContent);

    }

    private void showFragment(Fragment fragment) {
        // A panel already on screen needs no transaction.
        if (fragment.isVisible()) {
            return;
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // A panel added earlier is only shown. A new one is added to the container and recorded
        // once in listFragment.
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.container, fragment);
            if (!listFragment.contains(fragment)) {
                listFragment.add(fragment);
            }
        }
        // Hides every other recorded panel. Opening stickers after text styling adds the sticker
        // panel and hides the style panel.
        for (Fragment temp : listFragment) {
            if (temp != fragment) {
                transaction.hide(temp);
            }
        }
        // Still commits if the state has already been saved, at the cost of losing this change if
        // the state is restored.
        transaction.commitAllowingStateLoss();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Without result data there is nothing to copy, so the request is ignored.
        if (intent == null) {
            return;
        }

        switch (requestCode) {
            case 1: {
                if (resultCode == Activity.RESULT_OK) {
                    // Redraws the main image from activity.mainBitmap whenever the picker returns
                    // OK with data.
                    editImageBinding.mainImage.setImageBitmap(activity.mainBitmap);

                    // Only fills the input field. The text reaches the sticker only when the user
                    // taps the confirm button, which calls onPoetry.
                    String poetryContent = intent.getStringExtra("text");
                    if (!TextUtils.isEmpty(poetryContent)) {
                        binding.etPoetry.setText(poetryContent);

                    }
                }
                break;
            }
            default:
        }
    }

}
