package com.zaltabex.libbasecoreui;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.liulishuo.filedownloader.FileDownloader;
import com.tencent.mmkv.MMKV;
import com.zaltabex.lib_data.entity.db.DaoMaster;
import com.zaltabex.libbasecoreui.utils.DbUtils;

/**
 * 应用入口：初始化工具库、MMKV、ARouter、下载器，并打开从 assets 复制的头像壁纸数据库
 */
public class BaseApplication extends Application {
    public static final String AVATAR_DB_NAME = "avatar.db";
    private static DaoMaster avatarDaoMaster;

    public static DaoMaster getAvatarDaoMaster() {
        return avatarDaoMaster;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        MMKV.initialize(this);
        ARouter.init(this);
        FileDownloader.setup(this);
        DbUtils.copyDbFile(this, AVATAR_DB_NAME);
        avatarDaoMaster = new DaoMaster(new DaoMaster.DevOpenHelper(this, AVATAR_DB_NAME).getWritableDb());
    }
}
