/*
 * Progress dialog whose views are inflated in the constructor, so setProgress and setCancelable
 * work before show; onCreate later installs that view as content, and each setProgress updates the
 * chosen bar plus a percent label.
 */
package com.zaltabex.module_home.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.zaltabex.module_home.databinding.ProgressDialogMyBinding;

/**
 * 下载进度对话框：提示文字 + 百分比，circle 为 true 用圆环，否则用横向进度条。
 */
public class MyProgressDialog extends Dialog {
    private final ProgressDialogMyBinding binding;
    private final boolean circle;

    public MyProgressDialog(Context context, String tips, boolean circle) {
        super(context);
        this.circle = circle;
        binding = ProgressDialogMyBinding.inflate(LayoutInflater.from(context));
        binding.tvTips.setText(tips);
        // Exactly one of the two bars is visible, chosen once here; setProgress later writes only
        // to that one.
        binding.containerCircleProgress.setVisibility(circle ? View.VISIBLE : View.GONE);
        binding.normalBar.setVisibility(circle ? View.GONE : View.VISIBLE);
        binding.cancelContainer.setOnClickListener(v -> dismiss());
        setProgress(0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, as a window feature can't be requested once content is
        // added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(binding.getRoot());
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void setCancelable(boolean flag) {
        super.setCancelable(flag);
        // Ties the cancel row to cancelability, so a non-cancelable dialog offers no tap to
        // dismiss.
        binding.cancelContainer.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    public void setProgress(int progress) {
        if (circle) {
            binding.progressBar.setProgress(progress);
        } else {
            binding.normalBar.setProgress(progress);
        }
        // The label shows the number as passed, e.g. 40 shows 40%.
        binding.progress.setText(progress + "%");
    }
}
