/*
 * Fragment base pairing a view model, built once per fragment instance, with a view binding
 * rebuilt on every onCreateView. Toasts and the loading dialog go through the host's context and
 * show nothing while the fragment is detached.
 */
package com.zaltabex.libbasecoreui.viewmodel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/**
 * ViewModel + ViewBinding 的 Fragment 基类：每次创建视图时重建 binding，再调用 initView(root) 与 initData()。
 */
public abstract class BaseViewModelFragment2<VM extends BaseViewModel2, VB extends ViewBinding> extends Fragment {
    protected VM viewModel;
    protected VB binding;
    private final LoadingHelper loading = new LoadingHelper();

    protected abstract VM createViewModel();

    protected abstract VB createViewBinding();

    protected abstract void initView(View root);

    protected abstract void initData();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The null check keeps the same view model when the view is recreated, for example after
        // coming back from the back stack, while binding always points at the newest view.
        if (viewModel == null) {
            viewModel = createViewModel();
        }
        binding = createViewBinding();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView gets the new root first, then initData runs, so data code can rely on views
        // already set up.
        initView(view);
        initData();
    }

    public void showToast(String msg) {
        if (getContext() != null) {
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    public void showLoadingDialog() {
        showLoadingDialog("加载中...");
    }

    public void showLoadingDialog(String msg) {
        // getActivity() is null when detached; LoadingHelper then returns without showing
        // anything.
        loading.show(getActivity(), msg);
    }

    public void hideLoadingDialog() {
        loading.hide();
    }

    @Override
    public void onDestroyView() {
        // Hiding per view, not per fragment, means no dialog stays up once this view is torn down.
        hideLoadingDialog();
        super.onDestroyView();
    }
}
