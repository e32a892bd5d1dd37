/*
 * Process-wide holder for the logged-in user. Login, VIP and lifetime-VIP checks are derived from
 * it, and all of them return false while no user is set.
 */
package com.zaltabex.libbasecoreui.user;

import com.zaltabex.lib_data.entity.user.UserInfoEntity;

/**
 * 当前登录用户；未登录时用户信息为空
 */
public class UserInfoUtils {
    private static final UserInfoUtils INSTANCE = new UserInfoUtils();
    private UserInfoEntity userInfoEntity;

    public static UserInfoUtils getInstance() {
        return INSTANCE;
    }

    public UserInfoEntity getUserInfoEntity() {
        return userInfoEntity;
    }

    public boolean isLogin() {
        return userInfoEntity != null;
    }

    public boolean isVip() {
        // The isLogin check guards against a null entity.
        return isLogin() && userInfoEntity.isVip();
    }

    public boolean isForeverVip() {
        // Lifetime VIP requires VIP first, so a user flagged forever_vip with vip=false still
        // returns false.
        return isVip() && userInfoEntity.isForever_vip();
    }
}
