/*
 * Maps DailyBean objects to the DAILY_BEAN table for greenDAO: table creation and removal, two
 * matching bindValues overloads for writes, and two readEntity forms for reads. The five columns
 * keep one order everywhere: id, time, type, typeTitle and done are Properties ordinals 0 to 4,
 * statement positions 1 to 5 and cursor offsets +0 to +4. id and the three text fields may be null
 * and are then left unbound, while done is a primitive and is always written as 1 or 0.
 */
package com.brabevel.pintu.MyBean.Sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DAILY_BEAN".
 */
public class DailyBeanDao extends AbstractDao<DailyBean, Long> {

    /**
     * Also written out literally in createTable and dropTable, so renaming the table means
     * changing all three.
     */
    public static final String TABLENAME = "DAILY_BEAN";

    /**
     * Properties of entity DailyBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Time = new Property(1, String.class, "time", false, "TIME");
        public final static Property Type = new Property(2, String.class, "type", false, "TYPE");
        public final static Property TypeTitle = new Property(3, String.class, "typeTitle", false, "TYPE_TITLE");
        /**
         * done is a primitive boolean, so it has no null case, and its column is created NOT NULL.
         */
        public final static Property Done = new Property(4, boolean.class, "done", false, "DONE");
    }


    public DailyBeanDao(DaoConfig config) {
        super(config);
    }

    public DailyBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // Adds "IF NOT EXISTS " only when asked, so a repeated create on an existing table does
        // not fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"DAILY_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TIME\" TEXT," + // 1: time
                "\"TYPE\" TEXT," + // 2: type
                "\"TYPE_TITLE\" TEXT," + // 3: typeTitle
                "\"DONE\" INTEGER NOT NULL );"); // 4: done
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DAILY_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DailyBean entity) {
        // Without this, a null time, type or typeTitle would keep the value bound for the previous
        // entity on a reused statement.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves _id unbound, so an insert gets a fresh AUTOINCREMENT row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(2, time);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }

        String typeTitle = entity.getTypeTitle();
        if (typeTitle != null) {
            stmt.bindString(4, typeTitle);
        }
        // Always bound because the column is NOT NULL; true is stored as 1 and false as 0.
        stmt.bindLong(5, entity.getDone() ? 1L: 0L);
    }

    /**
     * Same bindings as the overload above, for the platform statement type; the two must change
     * together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DailyBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(2, time);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }

        String typeTitle = entity.getTypeTitle();
        if (typeTitle != null) {
            stmt.bindString(4, typeTitle);
        }
        stmt.bindLong(5, entity.getDone() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public DailyBean readEntity(Cursor cursor, int offset) {
        // Reads columns relative to offset; done comes back true for any non-zero value, so 1
        // gives true and 0 gives false.
        DailyBean entity = new DailyBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // time
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // type
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // typeTitle
                cursor.getShort(offset + 4) != 0 // done
        );
        return entity;
    }

    /**
     * Refreshes an existing object in place, with the same column mapping as the constructor form
     * above.
     */
    @Override
    public void readEntity(Cursor cursor, DailyBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTime(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTypeTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDone(cursor.getShort(offset + 4) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(DailyBean entity, long rowId) {
        // Copies the row id of a new insert into the entity, so getKey and hasKey report it
        // afterwards.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DailyBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DailyBean entity) {
        // A null id means the entity has not been stored yet; the entity itself must not be null,
        // unlike in getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
