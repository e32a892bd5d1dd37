/*
 * Holds the working AvatarEntityDao for one session, built from the config that DaoMaster
 * registered. Each session clones that config and gives the copy its own identity scope, so cached
 * entities are not shared between sessions.
 */
package com.zaltabex.lib_data.entity.db;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * greenDAO session.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig avatarEntityDaoConfig;
    private final AvatarEntityDao avatarEntityDao;

    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // The clone keeps this session's identity cache separate from the master's config and from
        // other sessions. The get is non-null only because DaoMaster registered AvatarEntityDao.
        avatarEntityDaoConfig = daoConfigMap.get(AvatarEntityDao.class).clone();
        avatarEntityDaoConfig.initIdentityScope(type);
        avatarEntityDao = new AvatarEntityDao(avatarEntityDaoConfig, this);
        registerDao(AvatarEntity.class, avatarEntityDao);
    }

    /**
     * Drops the cached entities, so the next load for an id reads a fresh object from the
     * database.
     */
    public void clear() {
        avatarEntityDaoConfig.clearIdentityScope();
    }

    public AvatarEntityDao getAvatarEntityDao() {
        return avatarEntityDao;
    }
}
