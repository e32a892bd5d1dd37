package com.zaltabex.libbasecoreui.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * 旧版 ViewModel 基类：otherStatusData 发布 OtherCodeData 等状态
 */
public class BaseViewModel extends ViewModel {
    public final MutableLiveData<Object> otherStatusData = new MutableLiveData<>();
}
