/*
 * Application setup that must run before any screen opens. onCreate initialises the utility
 * library, MMKV storage, ARouter and the file downloader. It then copies the avatar database from
 * assets and opens it, keeping the resulting DaoMaster in a static field. Code elsewhere reaches
 * that field through getAvatarDaoMaster.
 */
package com.zaltabex.libbasecoreui;

import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.liulishuo.filedownloader.FileDownloader;
import com.tencent.mmkv.MMKV;
import com.zaltabex.lib_data.entity.db.DaoMaster;
import com.zaltabex.libbasecoreui.utils.DbUtils;

import java.lang.reflect.Method;

/**
 * 应用入口：初始化工具库、MMKV、ARouter、下载器，并打开从 assets 复制的头像壁纸数据库
 */
public class BaseApplication extends Application {
    public static final String AVATAR_DB_NAME = "avatar.db";
    /**
     * Null until onCreate has run. Callers get it through getAvatarDaoMaster.
     */
    private static DaoMaster avatarDaoMaster;

    public static DaoMaster getAvatarDaoMaster() {
        return avatarDaoMaster;
    }

    /**
     * 没有 arouter-register 插件，也无法扫描 dex：像插件那样先登记 ARouter 自带的拦截器与注入服务
     */
    private static void registerArouterApi() {
        try {
            // LogisticsCenter.register is private, so reflection makes it callable. It is static,
            // so invoke gets null as its receiver.
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            register.invoke(null, "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi");
            register.invoke(null, "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi");
        } catch (Exception e) {
            // A failed registration stops the app at startup with this exception, rather than
            // letting it run without ARouter's built-in services.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        // SwitchKeyUtils reads through MMKV, so this must run before any of its getters is called.
        MMKV.initialize(this);
        registerArouterApi();
        ARouter.init(this);
        FileDownloader.setup(this);
        // The copy must come before opening the helper. Otherwise the helper would find no file
        // and create a new, empty AVATAR_ENTITY table through onCreate.
        DbUtils.copyDbFile(this, AVATAR_DB_NAME);
        avatarDaoMaster = new DaoMaster(new DaoMaster.DevOpenHelper(this, AVATAR_DB_NAME).getWritableDb());
    }
}
