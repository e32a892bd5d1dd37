/*
 * Maps AvatarEntity to the AVATAR_ENTITY SQLite table for greenDAO. Properties fixes each field's
 * column position. createTable builds the schema in that same order. bindValues writes an entity
 * into statement slots 1 to 6, and readEntity reads cursor columns offset+0 to offset+5 back.
 * After an insert, the generated row id is copied into the entity so that later updates and
 * deletes can find the row.
 */
package com.zaltabex.lib_data.entity.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "AVATAR_ENTITY".
 */
public class AvatarEntityDao extends AbstractDao<AvatarEntity, Long> {

    public static final String TABLENAME = "AVATAR_ENTITY";

    public static class Properties {
        /**
         * The first Property argument is the column ordinal, and it must match both the CREATE
         * TABLE order and the cursor offsets used in readEntity. The id is stored in the "_id"
         * column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Kind_fst = new Property(1, String.class, "kind_fst", false, "KIND_FST");
        public final static Property Kind_srd = new Property(2, String.class, "kind_srd", false, "KIND_SRD");
        public final static Property Oss_file = new Property(3, String.class, "oss_file", false, "OSS_FILE");
        public final static Property Is_collection = new Property(4, boolean.class, "is_collection", false, "IS_COLLECTION");
        public final static Property Is_download = new Property(5, boolean.class, "is_download", false, "IS_DOWNLOAD");
    }

    public AvatarEntityDao(DaoConfig config) {
        super(config);
    }

    public AvatarEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Passing ifNotExists=true makes the call a no-op when the table is already there, for example
     * in a database copied in from assets. The booleans are INTEGER NOT NULL, while the three text
     * columns allow NULL.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"AVATAR_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"KIND_FST\" TEXT," +
                "\"KIND_SRD\" TEXT," +
                "\"OSS_FILE\" TEXT," +
                "\"IS_COLLECTION\" INTEGER NOT NULL ," +
                "\"IS_DOWNLOAD\" INTEGER NOT NULL );");
    }

    /**
     * With ifExists=false, dropping a table that is absent makes SQLite raise an error.
     */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AVATAR_ENTITY\"");
    }

    /**
     * Statement slots are 1-based, so slot n holds Property ordinal n-1. This overload and the
     * SQLiteStatement one below must stay identical.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, AvatarEntity entity) {
        // Bindings are cleared first so a slot skipped because its value is null is bound as SQL
        // NULL, not left with the previous entity's value. A null id therefore lets SQLite assign
        // a new row id.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String kind_fst = entity.getKind_fst();
        if (kind_fst != null) {
            stmt.bindString(2, kind_fst);
        }
        String kind_srd = entity.getKind_srd();
        if (kind_srd != null) {
            stmt.bindString(3, kind_srd);
        }
        String oss_file = entity.getOss_file();
        if (oss_file != null) {
            stmt.bindString(4, oss_file);
        }
        // A boolean is stored as 1 or 0, for example is_collection=true binds 1L.
        stmt.bindLong(5, entity.getIs_collection() ? 1L : 0L);
        stmt.bindLong(6, entity.getIs_download() ? 1L : 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AvatarEntity entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String kind_fst = entity.getKind_fst();
        if (kind_fst != null) {
            stmt.bindString(2, kind_fst);
        }
        String kind_srd = entity.getKind_srd();
        if (kind_srd != null) {
            stmt.bindString(3, kind_srd);
        }
        String oss_file = entity.getOss_file();
        if (oss_file != null) {
            stmt.bindString(4, oss_file);
        }
        stmt.bindLong(5, entity.getIs_collection() ? 1L : 0L);
        stmt.bindLong(6, entity.getIs_download() ? 1L : 0L);
    }

    /**
     * The offset lets the same code read rows whose entity columns do not start at cursor column
     * 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public AvatarEntity readEntity(Cursor cursor, int offset) {
        return new AvatarEntity(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
                cursor.getShort(offset + 4) != 0,
                cursor.getShort(offset + 5) != 0);
    }

    /**
     * Fills an existing instance in place, using the same column offsets as the constructor-based
     * overload above.
     */
    @Override
    public void readEntity(Cursor cursor, AvatarEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setKind_fst(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setKind_srd(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOss_file(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIs_collection(cursor.getShort(offset + 4) != 0);
        entity.setIs_download(cursor.getShort(offset + 5) != 0);
    }

    /**
     * Copies the SQLite row id into the entity. For example, after the first insert into an empty
     * table the entity's id becomes 1.
     */
    @Override
    protected final Long updateKeyAfterInsert(AvatarEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Returns null both for a null entity and for one that was never inserted.
     */
    @Override
    public Long getKey(AvatarEntity entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(AvatarEntity entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true allows rows to be written back through update calls keyed by id.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
