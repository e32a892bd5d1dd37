/*
 * Reads and updates avatar records in the greenDAO database that BaseApplication exposes,
 * filtering by the first-level and second-level kind columns. A single instance is created lazily,
 * and each method opens a fresh session from the shared DaoMaster.
 */
package com.zaltabex.libbasecoreui.manager;

import com.zaltabex.lib_data.entity.db.AvatarEntity;
import com.zaltabex.lib_data.entity.db.AvatarEntityDao;
import com.zaltabex.libbasecoreui.BaseApplication;

import java.util.List;

public class AvatarDaoManager {
    /**
     * The holder class is initialized only on the first call, so the JVM creates exactly one
     * instance without explicit locking.
     */
    public static AvatarDaoManager getInstance() {
        return AvatarDaoManagerSingleton.INSTANCE;
    }

    private static class AvatarDaoManagerSingleton {
        private static final AvatarDaoManager INSTANCE = new AvatarDaoManager();
    }

    private AvatarDaoManager() {

    }

    /**
     * 获取二级Tab头像数据
     */
    public List<AvatarEntity> getAvatarData(String fst_kind, String srd_kind) {
        // Conditions passed together to where are ANDed, so a row must match both kinds to be
        // returned.
        return BaseApplication.getAvatarDaoMaster().newSession().getAvatarEntityDao().queryBuilder()
                .where(AvatarEntityDao.Properties.Kind_fst.eq(fst_kind),
                        AvatarEntityDao.Properties.Kind_srd.eq(srd_kind)).list();
    }

    /**
     * 获取一级Tab 头像数据
     */
    public List<AvatarEntity> getAllData(String fst_kind) {
        // Filtering on the first-level kind alone returns every second-level group under that tab.
        return BaseApplication.getAvatarDaoMaster().newSession().getAvatarEntityDao().queryBuilder()
                .where(AvatarEntityDao.Properties.Kind_fst.eq(fst_kind)).list();
    }

    /**
     * 更新头像数据
     */
    public void updateAvatar(AvatarEntity avatarEntity) {
        BaseApplication.getAvatarDaoMaster().newSession().getAvatarEntityDao().update(avatarEntity);
    }

    /**
     * 更新头像数据列表
     */
    public void updateAvatarList(List<AvatarEntity> avatarEntities) {
        // updateInTx writes all the entities inside one transaction.
        BaseApplication.getAvatarDaoMaster().newSession().getAvatarEntityDao().updateInTx(avatarEntities);
    }
}
