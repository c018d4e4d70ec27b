/*
 * Maps CaseBean objects to the CASE_BEAN table for greenDAO. createTable and dropTable build and
 * remove the table, the bindValues overloads copy an entity's fields into an insert or update
 * statement, and the readEntity methods copy a cursor row back into an entity. Column positions
 * are shared by every method: id is column 0 and mainTime column 1, matching the Properties
 * ordinals, bind positions 1 and 2, and cursor offsets +0 and +1. After an insert,
 * updateKeyAfterInsert stores the new row id in the entity, which getKey and hasKey then report.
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
 * DAO for table "CASE_BEAN".
 */
public class CaseBeanDao extends AbstractDao<CaseBean, Long> {

    /**
     * The name is also written out literally in the SQL of createTable and dropTable, so a rename
     * must change all three.
     */
    public static final String TABLENAME = "CASE_BEAN";

    /**
     * Properties of entity CaseBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column's position, and true marks id as the primary key stored
         * in "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property MainTime = new Property(1, String.class, "mainTime", false, "MAIN_TIME");
    }


    public CaseBeanDao(DaoConfig config) {
        super(config);
    }

    public CaseBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement becomes CREATE TABLE IF NOT EXISTS, so calling it when
        // the table already exists does not fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"CASE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MAIN_TIME\" TEXT);"); // 1: mainTime
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CASE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CaseBean entity) {
        // Clearing first means a null field is left as NULL, rather than keeping a value bound for
        // the previous entity on the same statement.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves _id unbound, so on insert SQLite's AUTOINCREMENT assigns the next row
        // id.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String mainTime = entity.getMainTime();
        if (mainTime != null) {
            stmt.bindString(2, mainTime);
        }
    }

    /**
     * Must stay identical to the overload above; this one takes the platform statement instead of
     * greenDAO's wrapper.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CaseBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String mainTime = entity.getMainTime();
        if (mainTime != null) {
            stmt.bindString(2, mainTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CaseBean readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so the same code can read
        // rows that carry other columns first.
        CaseBean entity = new CaseBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // mainTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CaseBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMainTime(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    protected final Long updateKeyAfterInsert(CaseBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CaseBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CaseBean entity) {
        // An entity with no id counts as not yet stored; unlike getKey, this expects a non-null
        // entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
