/*
 * Decides whether a paid feature may be used, based on the pay switch and the current user's VIP
 * state.
 */
package com.zaltabex.libbasecoreui.baseswitch;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;

/**
 * 功能使用权限判断
 */
public class PublicFunction {
    /**
     * 付费开关关闭或会员可直接使用；否则返回 false，jump 为 true 时去开通会员（未登录先去登录）
     *
     * @param position 功能位置（1 图片工具 2 下载/设置壁纸）
     */
    public static boolean checkCanUsedByPosition(int position, boolean jump) {
        // The pay switch defaults to on when no config has been stored. In that case only a
        // logged-in VIP passes this check.
        if (!SwitchKeyUtils.getPayStatus() || UserInfoUtils.getInstance().isVip()) {
            return true;
        }
        if (jump) {
            ARouter.getInstance().build(UserInfoUtils.getInstance().isLogin()
                    ? "/usermodule/route/USER_OPEN_VIP_ACTIVITY" : "/usermodule/route/USER_LOGIN").navigation();
        }
        return false;
    }
}
