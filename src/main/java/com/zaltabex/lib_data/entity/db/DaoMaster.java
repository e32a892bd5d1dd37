/*
 * Entry point to the greenDAO schema, version 1, which has a single table, AVATAR_ENTITY. The
 * constructor registers AvatarEntityDao's config, and newSession hands those configs to a
 * DaoSession that creates the working DAO. OpenHelper creates the table when the database file is
 * new. DevOpenHelper handles a version change by dropping and recreating it.
 */
package com.zaltabex.lib_data.entity.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * greenDAO master. Schema version 1.
 */
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    public static void createAllTables(Database db, boolean ifNotExists) {
        AvatarEntityDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        AvatarEntityDao.dropTable(db, ifExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps a raw platform SQLiteDatabase in greenDAO's StandardDatabase so the rest of the
        // class only deals with the Database interface.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Registration puts the DAO's config into daoConfigMap. DaoSession's constructor looks it
        // up there, so the lookup fails if this step is missing.
        registerDaoClass(AvatarEntityDao.class);
    }

    public DaoSession newSession() {
        // The default Session identity scope caches loaded entities by id, so the same row returns
        // the same object within one session.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // Uses IF NOT EXISTS, so a file that already contains the table is left as it is.
            createAllTables(db, true);
        }
    }

    /** 升级时删表重建 */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // Any collection and download flags stored in the table are not carried over when the
            // schema version changes.
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
