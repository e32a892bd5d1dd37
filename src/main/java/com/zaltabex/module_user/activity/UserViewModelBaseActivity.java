/*
 * Base of the user module's screens: keeps the view model the subclass hands over, and offers a
 * loading dialog and toasts.
 */
package com.zaltabex.module_user.activity;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel;

public abstract class UserViewModelBaseActivity extends FragmentActivity {

    /**
     * Set from setBaseViewModel during onCreate; null before that.
     */
    protected BaseViewModel baseViewModel;
    /**
     * Created on first showLoadingDialog and reused afterwards; non-cancelable, so the back key
     * doesn't close it.
     */
    private ProgressDialog loadingDialog;

    /**
     * Called once per onCreate, after super.onCreate; subclasses return the view model to keep.
     */
    public abstract BaseViewModel setBaseViewModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseViewModel = setBaseViewModel();
    }

    public void showLoadingDialog() {
        // A finishing activity gets no dialog, since its window is about to go.
        if (isFinishing()) return;
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage("加载中...");
            loadingDialog.setCancelable(false);
        }
        // Repeated calls while showing do nothing, so one hide closes it.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }
}
