/*
 * View model of the VIP screen: loads the goods list and sends pay / subscription requests through
 * the billing stand-in, which answers unpaid, so no request here grants VIP.
 */
package com.zaltabex.module_user.model;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.lib_data.entity.goods.GoodsEntity;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel;
import com.zaltabex.module_user.activity.UserViewModelBaseActivity;
import com.zaltabex.stubs.pay.PayStandIn;

import java.util.List;

public class UserViewModel extends BaseViewModel {

    /**
     * Set only when PayStandIn returns a non-empty list; null or empty leaves any earlier value
     * and observers hear nothing.
     */
    public final MutableLiveData<List<GoodsEntity>> goodsList = new MutableLiveData<>();
    /** Carries OtherCodeData; code 2 means a completed payment. */
    public final MutableLiveData<Object> otherStatusData = new MutableLiveData<>();
    /** Subscription (sign) status; the stand-in never signs. */
    public final MutableLiveData<Boolean> signStatus = new MutableLiveData<>();

    public void getGoodsList(Context context) {
        List<GoodsEntity> list = PayStandIn.getGoodsList();
        if (list != null && !list.isEmpty()) {
            goodsList.setValue(list);
        }
    }

    /** 发起支付：订阅商品查询订阅状态，其余直接下单 */
    public void checkIsSubscribeZfbActive(Activity activity, GoodsEntity goods, String payChannel) {
        if (goods == null) return;
        // vip_type above 100 selects the subscription query, otherwise a direct pay on the given
        // channel: 101 queries, 100 pays.
        int result = goods.getVip_type() > 100
                ? PayStandIn.querySubscribe(goods) : PayStandIn.pay(goods, payChannel);
        // Only UNPAID is handled here, setting signStatus false and toasting; any other result
        // leaves both LiveData fields untouched.
        if (result == PayStandIn.UNPAID) {
            signStatus.setValue(false);
            ToastUtils.showShort("支付未完成");
        }
    }

    /** 支付宝签约回跳：向计费端核对签约结果 */
    public void handlerZfbSubscribeResult(Intent intent, Activity activity, GoodsEntity goods) {
        // Returns quietly when the callback intent, its data URI or the goods is missing.
        if (intent == null || intent.getData() == null || goods == null) return;
        // Same UNPAID rule as in checkIsSubscribeZfbActive, without a toast.
        if (PayStandIn.querySubscribe(goods) == PayStandIn.UNPAID) {
            signStatus.setValue(false);
        }
    }

    /** 支付后刷新用户信息：只有用户信息已是会员才算开通成功 */
    public void updateUserInfo(Activity activity, GoodsEntity goods) {
        // The loading dialog is hidden only when the activity extends UserViewModelBaseActivity.
        if (activity instanceof UserViewModelBaseActivity) {
            ((UserViewModelBaseActivity) activity).hideLoadingDialog();
        }
        // Success is read from UserInfoUtils' current state, not from any pay result; only then is
        // the screen closed.
        if (UserInfoUtils.getInstance().isVip()) {
            ToastUtils.showShort("会员开通成功");
            activity.finish();
        } else {
            ToastUtils.showShort("未查询到支付结果，会员未开通");
        }
    }
}
