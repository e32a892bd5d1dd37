package com.zaltabex.libbasecoreui.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * 页面 ViewModel 基类（BaseViewModelActivity2 / BaseViewModelFragment2 使用）
 */
public class BaseViewModel2 extends ViewModel {
    public BaseViewModel2() {
    }
}
