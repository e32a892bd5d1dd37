/*
 * Read-only view of the session token and membership flags. UserInfoUtils derives login and VIP
 * state from it.
 */
package com.zaltabex.lib_data.entity.user;

/**
 * 登录用户信息（由登录模块写入）
 */
public class UserInfoEntity {
    private String token;
    private boolean vip;
    private boolean forever_vip;

    public String getToken() {
        return token;
    }

    public boolean isVip() {
        return vip;
    }

    public boolean isForever_vip() {
        return forever_vip;
    }
}
