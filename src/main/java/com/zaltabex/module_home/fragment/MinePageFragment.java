/*
 * Builds the "mine" page: when the view is created it registers with the default EventBus, fills
 * the name and VIP labels from UserInfoUtils, and shows or hides the login and VIP entries based
 * on the pay switch. All clickable items share one onClick that dispatches by view id to routes,
 * activities or the clear-cache dialog. Account-related EventBus events re-run initUserInfo so the
 * labels follow the login state. onDestroyView dismisses any open dialog and unregisters, which
 * pairs with the register in initView.
 */
package com.zaltabex.module_home.fragment;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.lib_data.constants.EventBusConstants;
import com.zaltabex.lib_data.entity.eventbus.EventEntity;
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils;
import com.zaltabex.libbasecoreui.dialog.CommonTipsDialog;
import com.zaltabex.libbasecoreui.feedback.OneFeedbackActivity;
import com.zaltabex.libbasecoreui.feedback.TwoFeedbackActivity;
import com.zaltabex.libbasecoreui.ui.CustomerServiceActivity;
import com.zaltabex.libbasecoreui.ui.PrivacyWebActivity;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.libbasecoreui.utils.JumpActivityUtils;
import com.zaltabex.libbasecoreui.utils.PrivacyConstantsUtils;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelFragment2;
import com.zaltabex.module_home.R;
import com.zaltabex.module_home.activity.CollectionAvatarActivity;
import com.zaltabex.module_home.activity.CollectionRecordActivity;
import com.zaltabex.module_home.databinding.FragmentMinePageBinding;
import com.zaltabex.module_home.model.HomePageModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MinePageFragment extends BaseViewModelFragment2<HomePageModel, FragmentMinePageBinding> implements View.OnClickListener {

    @Override
    protected HomePageModel createViewModel() {
        return new HomePageModel();
    }

    @Override
    protected FragmentMinePageBinding createViewBinding() {
        return FragmentMinePageBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View rootView) {
        // Must stay paired with the unregister in onDestroyView; registering the same subscriber
        // twice without unregistering makes EventBus throw.
        EventBus.getDefault().register(this);
        initUserInfo();
        changVipShowStatus();
        // All ten views share this fragment as their listener, so each new clickable view also
        // needs a branch in onClick.
        binding.yjfk.setOnClickListener(this);
        binding.yszc.setOnClickListener(this);
        binding.yhxy.setOnClickListener(this);
        binding.qlhc.setOnClickListener(this);
        binding.gywm.setOnClickListener(this);
        binding.lxkf.setOnClickListener(this);
        binding.ivSc.setOnClickListener(this);
        binding.ivXz.setOnClickListener(this);
        binding.containerLogin.setOnClickListener(this);
        binding.containerVip.setOnClickListener(this);
    }

    /**
     * 控制会员标识是否显示
     */
    private void changVipShowStatus() {
        boolean isShowVip = SwitchKeyUtils.getPayStatus();
        // INVISIBLE, unlike GONE, keeps the space both entries take in the layout, so the layout
        // stays the same when the pay switch is off.
        if (isShowVip) {
            binding.containerVip.setVisibility(View.VISIBLE);
            binding.containerLogin.setVisibility(View.VISIBLE);
        } else {
            binding.containerVip.setVisibility(View.INVISIBLE);
            binding.containerLogin.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 获取用户信息
     */
    private void initUserInfo() {
        // tvName reads 用户中心 when logged in and 未登录 otherwise; tvToOpenVip reads 已开通 for a
        // logged-in VIP and 立即开通 otherwise, so a logout or a non-VIP login resets it.
        if(UserInfoUtils.getInstance().isLogin()){
            binding.tvName.setText("用户中心");
            if(UserInfoUtils.getInstance().isVip()){
                binding.tvToOpenVip.setText("已开通");
            } else {
                binding.tvToOpenVip.setText("立即开通");
            }
        }else {
            binding.tvName.setText("未登录");
            binding.tvToOpenVip.setText("立即开通");
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.yszc) {
            ARouter.getInstance().build("/PermissionCenter/route/PRIVACY_SETTING_ACTIVITY").navigation();
        } else if (v.getId() == R.id.yjfk) {
            // Feedback type 1 opens OneFeedbackActivity and 2 opens TwoFeedbackActivity; any other
            // value makes the tap do nothing.
            if (SwitchKeyUtils.getFeedbackType() == 1) {
                JumpActivityUtils.goNormalActivity(getContext(), OneFeedbackActivity.class);
            } else if (SwitchKeyUtils.getFeedbackType() == 2) {
                JumpActivityUtils.goNormalActivity(getContext(), TwoFeedbackActivity.class);
            }
        } else if (v.getId() == R.id.qlhc) {
            showCommTipDialog();
        } else if (v.getId() == R.id.gywm) {
            JumpActivityUtils.goAboutUsActivity(getContext());
        } else if(v.getId()==R.id.lxkf){
            CustomerServiceActivity.start(getActivity());
        }else if(v.getId()==R.id.yhxy){
            PrivacyWebActivity.start(getContext(),PrivacyConstantsUtils.ProtocolType.USER_PROTOCOL);
        }else if(v.getId()==R.id.ivSc){
            startActivity(new Intent(getContext(),CollectionRecordActivity.class));
        }else if(v.getId()==R.id.ivXz){
            startActivity(new Intent(getContext(), CollectionAvatarActivity.class));
        }else if(v.getId()==R.id.containerLogin){
            // Logged-in users go to the user-info route and everyone else to the login route.
            if(UserInfoUtils.getInstance().isLogin()){
                ARouter.getInstance().build("/usermodule/route/USER_INFO_ACTIVITY").navigation();
            }else {
                ARouter.getInstance().build("/usermodule/route/USER_LOGIN").navigation();
            }
        }else if(v.getId()==R.id.containerVip){
            // Opening VIP requires a login first, so users who are not logged in are sent to the
            // login route instead.
            if(UserInfoUtils.getInstance().isLogin()){
                ARouter.getInstance().build("/usermodule/route/USER_OPEN_VIP_ACTIVITY").navigation();
            }else {
                ARouter.getInstance().build("/usermodule/route/USER_LOGIN").navigation();
            }
        }
    }

    /**
     * Holds the clear-cache dialog that is currently shown; it is null when none is open.
     */
    private CommonTipsDialog commonTipsDialog;

    private void showCommTipDialog() {
        // Dismissing any earlier dialog first means repeated taps never stack dialogs or lose the
        // reference to one that is still showing.
        hideCommTipDialog();
        commonTipsDialog = new CommonTipsDialog(getContext(), "你确定要清除缓存吗？");
        commonTipsDialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideCommTipDialog();
            }
        });
        commonTipsDialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The prompt closes first, then the loading dialog stays up for 1500 ms before
                // being hidden and followed by a success toast.
                hideCommTipDialog();
                //模拟清理成功
                showLoadingDialog();
                // Posting through the qlhc view runs the Runnable on the UI thread, so it can
                // touch dialogs and show a toast.
                binding.qlhc.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hideLoadingDialog();
                        ToastUtils.showShort("清理成功");
                    }
                }, 1500);
            }
        });
        commonTipsDialog.show();
    }

    private void hideCommTipDialog() {
        // The null check lets this run any number of times; cancel, confirm, showCommTipDialog and
        // onDestroyView all call it.
        if (commonTipsDialog != null) {
            commonTipsDialog.dismiss();
            commonTipsDialog = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hideCommTipDialog();
        EventBus.getDefault().unregister(this);
    }


    /**
     * MAIN delivery means the handler runs on the UI thread, so initUserInfo can update views
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventEntity event) {
        // Register, login, logout, delete-user and update-info codes all trigger the same label
        // refresh; any other code is ignored.
        if (event.getCode() == EventBusConstants.REGISTER_SUCCESS) {
            initUserInfo();
        }
        if (event.getCode() == EventBusConstants.LOGIN_SUCCESS) {
            initUserInfo();
        }
        if (event.getCode() == EventBusConstants.LOGIN_OUT) {
            initUserInfo();
        }
        if (event.getCode() == EventBusConstants.DELETE_USER) {
            initUserInfo();
        }
        if(event.getCode() == EventBusConstants.UPDATE_USER_INFO){
            initUserInfo();
        }
    }
}
