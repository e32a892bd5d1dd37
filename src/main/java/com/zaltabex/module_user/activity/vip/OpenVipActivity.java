/*
 * Runs the VIP purchase screen: after a login check it fills a horizontal price list from the view
 * model's goods list, tracks the selected goods item and a chosen pay channel, and sends purchase
 * requests through UserViewModel. The goods observer makes the first item the default and
 * refreshes the price label and renewal text, and tapping an item does the same for that item. Pay
 * buttons check that the matching client app is installed and that the user is not a permanent
 * member, then set isPay and start the request. Success can arrive by EventBus, by an
 * otherStatusData code of 2, or in onResume when the wechat pay type switch is 2. Each of these
 * paths reloads user info after a one-second delay.
 */
package com.zaltabex.module_user.activity.vip;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.lib_data.constants.EventBusConstants;
import com.zaltabex.lib_data.entity.eventbus.EventEntity;
import com.zaltabex.lib_data.entity.goods.GoodsEntity;
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils;
import com.zaltabex.libbasecoreui.constants.AppConfigInfo;
import com.zaltabex.libbasecoreui.listener.OnBaseClick;
import com.zaltabex.libbasecoreui.listener.OnListClickListener;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.libbasecoreui.utils.CommonUtils;
import com.zaltabex.libbasecoreui.utils.CustomItemDecoration;
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils;
import com.zaltabex.libbasecoreui.utils.QuickClickUtils;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel;
import com.zaltabex.libbasecoreui.viewmodel.data.OtherCodeData;
import com.zaltabex.module_user.R;
import com.zaltabex.module_user.activity.UserViewModelBaseActivity;
import com.zaltabex.module_user.adapter.VipBannerImageAdapter;
import com.zaltabex.module_user.adapter.VipDescAdapter;
import com.zaltabex.module_user.adapter.VipPriceAdapter;
import com.zaltabex.module_user.databinding.ActivityOpenVipBinding;
import com.zaltabex.module_user.dialog.SelectPayWaysDialog;
import com.zaltabex.module_user.dialog.SubscribeDialog;
import com.zaltabex.module_user.model.UserViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OpenVipActivity extends UserViewModelBaseActivity implements View.OnClickListener {

    /**
     * Filled from the logged-in user's info in initData and left empty otherwise.
     */
    private String token = "";

    ActivityOpenVipBinding binding;
    private LinearLayoutManager linearLayoutManager;
    private VipPriceAdapter vipPriceAdapter = null;
    private List<GoodsEntity> goodsEntityList = null;
    int funType = 0;
    private VipBannerImageAdapter vipBannerImageAdapter;
    int parameterFrom = 0;
    /**
     * Stays null until the goods list arrives or an item is tapped, and onClick ignores every
     * button while it is null.
     */
    private GoodsEntity currentGood;
    private SelectPayWaysDialog selectPayWaysDialog;
    private VipDescAdapter vipDescAdapter;
    //选择的支付通道
    private String payChannel = "-1";
    /**
     * Holds the switch value read by payChannelshow: 1 shows both rows, 2 shows only the WECHAT
     * row, and 3 shows only the ZFB row.
     */
    private int payChannelType = 1;

    /**
     * Created with the activity and handed to the base class through setBaseViewModel, so the
     * observers and requests below use this same instance.
     */
    private final UserViewModel userViewModel = new UserViewModel();

    @Override
    public BaseViewModel setBaseViewModel() {
        return userViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyStatusBarUtils.setStatusBarWhite(OpenVipActivity.this,"#00ffffff");
        binding = ActivityOpenVipBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Paired with the unregister in onDestroy so that pay events stop reaching a destroyed
        // screen.
        EventBus.getDefault().register(this);
        binding.myActionBar.setRightTextClick(new OnBaseClick<Integer>() {
            @Override
            public void onClick(Integer integer) {

            }
        });
        // Observers are attached before initData asks for the goods list.
        registerObserver();
        initData();
        if (userViewModel != null) {
            // Passes the launching intent so that a ZFB subscribe result carried by it is handled;
            // onNewIntent does the same for later intents.
            userViewModel.handlerZfbSubscribeResult(getIntent(), OpenVipActivity.this, currentGood);
        }
    }

    private void initData() {
        // When not logged in the screen finishes, but the listener and channel setup after this
        // block still runs because finish does not return.
        if (UserInfoUtils.getInstance().isLogin()) {
            linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.vipRecyclerView.setLayoutManager(linearLayoutManager);
            goodsEntityList = new ArrayList<>();
            // Adds 10dp of spacing between price cards.
            CustomItemDecoration customItemDecoration = new CustomItemDecoration(this, ConvertUtils.dp2px(10));
            binding.vipRecyclerView.addItemDecoration(customItemDecoration);
            vipPriceAdapter = new VipPriceAdapter(this, goodsEntityList);
            vipPriceAdapter.setOnItemClick(new OnListClickListener<GoodsEntity>() {
                @Override
                public void itemClick(int position, GoodsEntity entity) {
                    currentGood = entity;
                    // Concatenating with an empty string turns the price into text.
                    binding.tvPayMoney.setText(entity.getGoods_price() + "");
                    initSubscribeText();
                }
            });
            binding.vipRecyclerView.setAdapter(vipPriceAdapter);
            token = UserInfoUtils.getInstance().getUserInfoEntity().getToken();
            userViewModel.getGoodsList(this);
        } else {
            ToastUtils.showShort("未登录");
            finish();
        }
        //默认支付宝支付
        binding.ivBtnZfbPay.setOnClickListener(this);
        binding.ivBtnWXpay.setOnClickListener(this);
        payChannel = AppConfigInfo.PAY_CHANNEL_ZFB;
        binding.btnZfb.setOnClickListener(this);
        binding.btnWx.setOnClickListener(this);
        binding.tvPay.setOnClickListener(this);
        binding.tvCz.setOnClickListener(this);
        // Sets payChannel to ZFB and highlights its button, so ZFB is the default until the user
        // picks another channel.
        btnPayWayChecked(AppConfigInfo.PAY_CHANNEL_ZFB);
        // Runs after the default selection and may hide the WECHAT row.
        checkWechatPayOpen();
    }

    private void payChannelshow() {
        payChannelType = SwitchKeyUtils.getPayChannelType();
        System.out.println("payChannelType==========" + payChannelType);
        if (payChannelType == 1) {
            binding.rlPayZfb.setVisibility(View.VISIBLE);
            binding.rlPayWx.setVisibility(View.VISIBLE);
        } else if (payChannelType == 2) {
            // Also selects WECHAT, because that is the only row left visible.
            btnPayWayChecked(AppConfigInfo.PAY_CHANNEL_WECHAT);
            binding.rlPayZfb.setVisibility(View.GONE);
            binding.rlPayWx.setVisibility(View.VISIBLE);
        } else if (payChannelType == 3) {
            btnPayWayChecked(AppConfigInfo.PAY_CHANNEL_ZFB);
            binding.rlPayZfb.setVisibility(View.VISIBLE);
            binding.rlPayWx.setVisibility(View.GONE);
        } else {
            binding.rlPayZfb.setVisibility(View.VISIBLE);
            binding.rlPayWx.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Any id other than the ZFB constant highlights the WECHAT button.
     */
    private void btnPayWayChecked(String payWayID) {
        payChannel = payWayID;
        if (AppConfigInfo.PAY_CHANNEL_ZFB.equals(payWayID)) {
            binding.btnZfb.setImageResource(R.mipmap.btn_vip_sel);
            binding.btnWx.setImageResource(R.mipmap.btn_vip_nor);
        } else {
            binding.btnZfb.setImageResource(R.mipmap.btn_vip_nor);
            binding.btnWx.setImageResource(R.mipmap.btn_vip_sel);
        }

    }

    @Override
    public void onClick(View v) {
        // The fast-click and null-goods guards apply to every button, including the plain channel
        // toggles.
        if (QuickClickUtils.isFastClick()) return;
        if (currentGood == null) return;
        // The icon buttons pay at once with their own channel, while btnZfb and btnWx only change
        // the selection.
        if (v.getId() == R.id.ivBtnZfbPay) {
            if (!CommonUtils.checkAliPayInstalled(this)) {
                showToast("请先安装支付宝客户端！");
                return;
            }
            payChannel = AppConfigInfo.PAY_CHANNEL_ZFB;
            checkUserIsSubscribeActive();
        } else if (v.getId() == R.id.ivBtnWXpay) {
            if (!CommonUtils.isWeixinAvilible(this)) {
                showToast("请先安装微信客户端！");
                return;
            }
            payChannel = AppConfigInfo.PAY_CHANNEL_WECHAT;
            checkUserIsSubscribeActive();
        } else if (v.getId() == R.id.btnZfb) {
            payChannel = AppConfigInfo.PAY_CHANNEL_ZFB;
            binding.btnZfb.setImageResource(R.mipmap.btn_vip_sel);
            binding.btnWx.setImageResource(R.mipmap.btn_vip_nor);
        } else if (v.getId() == R.id.btnWx) {
            payChannel = AppConfigInfo.PAY_CHANNEL_WECHAT;
            binding.btnZfb.setImageResource(R.mipmap.btn_vip_nor);
            binding.btnWx.setImageResource(R.mipmap.btn_vip_sel);
        } else if (v.getId() == R.id.tvPay || v.getId() == R.id.tvCz) {
            if (payChannel.equals(AppConfigInfo.PAY_CHANNEL_ZFB)) {
                if (!CommonUtils.checkAliPayInstalled(this)) {
                    showToast("请先安装支付宝客户端！");
                    return;
                }
                checkUserIsSubscribeActive();
            } else if (payChannel.equals(AppConfigInfo.PAY_CHANNEL_WECHAT)) {
                if (!CommonUtils.isWeixinAvilible(this)) {
                    showToast("请先安装微信客户端！");
                    return;
                }
                checkUserIsSubscribeActive();
            }
        }
    }

    /**
     * 检测微信支付是否开启
     */
    private void checkWechatPayOpen() {
        // A wechat pay type of 2 forces the row visible. Otherwise the row is made INVISIBLE,
        // which keeps its layout space, when the app id or secret begins with "xxxx".
        if (SwitchKeyUtils.getWechatPayType() == 2) {
            binding.rlPayWx.setVisibility(View.VISIBLE);
        } else {
            if (AppConfigInfo.WECHAT_APP_ID.startsWith("xxxx") || AppConfigInfo.WECHAT_APP_SECRET.startsWith("xxxx")) {
                binding.rlPayWx.setVisibility(View.INVISIBLE);
            } else {
                binding.rlPayWx.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (userViewModel != null) {
            userViewModel.handlerZfbSubscribeResult(intent, this, currentGood);
        }
    }


    /**
     * 检测用户是否是订阅状态
     */
    private void checkUserIsSubscribeActive() {
        // Permanent members are stopped here with a toast, so no request is sent.
        boolean isSubscribe = UserInfoUtils.getInstance().isForeverVip();
        if (isSubscribe){//已经是终生会员
            ToastUtils.showLong("您已是永久会员，无须再开通！");
            return;
        }
        if (userViewModel != null) {
            // Set before the request so that onResume can treat the return from the payment app as
            // a success when the wechat pay type is 2.
            isPay = true;
            userViewModel.checkIsSubscribeZfbActive(this, currentGood, payChannel);
        }
    }


    /**
     * 初始化按钮显示文本
     */
    private void initSubscribeText() {
        // A vip_type above 100, e.g. 101, is handled as a subscription, while 100 or below takes
        // the else branch.
        if (currentGood.getVip_type() > 100) {
            binding.tvSubscribe.setVisibility(View.VISIBLE);
            /**在开启订阅模式下，隐藏微信支付*/
            binding.rlPayWx.setVisibility(View.INVISIBLE);
            // Subscriptions allow only the ZFB channel, so the selection is forced back to it even
            // if WECHAT was chosen.
            payChannel = AppConfigInfo.PAY_CHANNEL_ZFB;
            btnPayWayChecked(AppConfigInfo.PAY_CHANNEL_ZFB);
            String subscribeText = "到期自动续费：¥" + currentGood.getRenew_price() + "  可随时取消 《订阅须知》";
            SpannableStringBuilder style = new SpannableStringBuilder(subscribeText);
            style.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(ContextCompat.getColor(OpenVipActivity.this, R.color.vipCenterSubTextColor));
                    ds.setUnderlineText(false);      //去下划线
                }

                @Override
                public void onClick(View widget) {
                    new SubscribeDialog(OpenVipActivity.this).show();
                }
            }, subscribeText.length() - 6, subscribeText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            binding.tvSubscribe.setText(style);
            // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
            binding.tvSubscribe.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            binding.tvSubscribe.setVisibility(View.INVISIBLE);
            // Brings back the WECHAT row that a subscription item hid, subject to the same config
            // checks.
            checkWechatPayOpen();
        }
    }


    /**
     * ThreadMode.MAIN lets the handler touch views and dialogs directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventEntity event) {
        if (event.getCode() == EventBusConstants.PAY_ERROR) {
            // An error only closes the loading dialog and leaves the current selection as it was.
            hideLoadingDialog();
        }
        if (event.getCode() == EventBusConstants.PAY_SUCCESS) {
            handlerPaySuccess();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideLoadingDialog();
        EventBus.getDefault().unregister(this);
    }

    private void registerObserver() {
        //获取商品集合
        userViewModel.goodsList.observe(this, new Observer<List<GoodsEntity>>() {
            @Override
            public void onChanged(List<GoodsEntity> goodsEntities) {
                goodsEntityList = goodsEntities;
                // The first goods item becomes the default selection, and its price and renewal
                // text are shown.
                currentGood = goodsEntityList.get(0);
                binding.tvPayMoney.setText(currentGood.getGoods_price() + "");
                initSubscribeText();
                // The adapter is null when initData took the not-logged-in branch.
                if (vipPriceAdapter != null) {
                    vipPriceAdapter.refreshData(goodsEntityList);
                }
            }
        });
        userViewModel.otherStatusData.observe(this, data -> {
            OtherCodeData data1 = (OtherCodeData) data;
            // Code 2 from the view model is treated as a completed payment, the same as a
            // PAY_SUCCESS event.
            if (data1.getCode() == 2) {
                handlerPaySuccess();
            } else {
                data1.getCode();
            }
        });
        userViewModel.signStatus.observe(this, signStatusEntity -> {

        });

    }

    /**
     * Set when a payment request starts and cleared on every resume, so one return from the
     * payment app triggers success at most once.
     */
    public boolean isPay = false;

    private void handlerPaySuccess() {
        // The loading dialog stays up until it is hidden elsewhere, for example by a PAY_ERROR
        // event or by onDestroy.
        showLoadingDialog();

        // Posting to a view runs the refresh on the main thread after 1000 ms, then reloads user
        // info for the goods item that is current at that moment.
        binding.ivBtnWXpay.postDelayed(new Runnable() {
            @Override
            public void run() {
                userViewModel.updateUserInfo(OpenVipActivity.this, currentGood);
            }
        }, 1000);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the wechat pay type 2 path treats a resume after a started payment as success,
        // without waiting for an event.
        if (isPay && SwitchKeyUtils.getWechatPayType() == 2) {
            handlerPaySuccess();
        }
        isPay = false;
    }
}
