/*
 * Activity base that builds a page's view model and view binding through subclass factories and
 * shows the binding root. It also offers a short toast and one reusable loading dialog, which it
 * hides before the activity is destroyed.
 */
package com.zaltabex.libbasecoreui.viewmodel;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

/**
 * ViewModel + ViewBinding 的 Activity 基类：onCreate 中创建二者，setContentView 后调用 initView()。
 * onActivityResult 由 FragmentActivity 默认转发给 Fragment。
 */
public abstract class BaseViewModelActivity2<VM extends BaseViewModel2, VB extends ViewBinding> extends AppCompatActivity {
    protected VM viewModel;
    protected VB binding;
    private final LoadingHelper loading = new LoadingHelper();

    protected abstract VM createViewModel();

    protected abstract VB createViewBinding();

    protected abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is assigned before the binding is created, so createViewBinding can
        // already read it.
        viewModel = createViewModel();
        binding = createViewBinding();
        setContentView(binding.getRoot());
        // initView runs after setContentView, so the binding's views are attached to the window by
        // then.
        initView();
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showLoadingDialog() {
        showLoadingDialog("加载中...");
    }

    public void showLoadingDialog(String msg) {
        loading.show(this, msg);
    }

    public void hideLoadingDialog() {
        loading.hide();
    }

    @Override
    protected void onDestroy() {
        // Dismissing before super.onDestroy keeps the dialog from staying up after its activity is
        // gone.
        hideLoadingDialog();
        super.onDestroy();
    }
}
