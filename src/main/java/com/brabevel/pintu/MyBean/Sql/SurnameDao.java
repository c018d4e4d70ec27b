/*
 * Maps Surname beans to the SURNAME table for greenDAO, using the same fixed column order
 * everywhere: Properties ordinal n is cursor offset+n and bind index n+1. The two int fields,
 * count and num, are NOT NULL columns. They are always bound and read without a null check. Only
 * the _id key and the two text fields, name and type, can be null.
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
 * DAO for table "SURNAME".
 */
public class SurnameDao extends AbstractDao<Surname, Long> {

    public static final String TABLENAME = "SURNAME";

    /**
     * Properties of entity Surname.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Count and Num are primitive int, which is why the table declares their columns NOT NULL
         * and the binding below needs no null test for them.
         */
        public final static Property Count = new Property(1, int.class, "count", false, "COUNT");
        public final static Property Num = new Property(2, int.class, "num", false, "NUM");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property Type = new Property(4, String.class, "type", false, "TYPE");
    }


    public SurnameDao(DaoConfig config) {
        super(config);
    }

    public SurnameDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order here must match the Property ordinals: _id 0, COUNT 1, NUM 2, NAME 3, TYPE
        // 4.
        db.execSQL("CREATE TABLE " + constraint + "\"SURNAME\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"COUNT\" INTEGER NOT NULL ," + // 1: count
                "\"NUM\" INTEGER NOT NULL ," + // 2: num
                "\"NAME\" TEXT," + // 3: name
                "\"TYPE\" TEXT);"); // 4: type
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SURNAME\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Surname entity) {
        // Clears old bindings so a null name or type is written as NULL, not as a value left over
        // from an earlier row.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // count and num are bound unconditionally, including 0, because an int cannot be null.
        stmt.bindLong(2, entity.getCount());
        stmt.bindLong(3, entity.getNum());

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(5, type);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Surname entity) {
        // Same binding as the Database overload above; the two must stay in step.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getCount());
        stmt.bindLong(3, entity.getNum());

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(5, type);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Surname readEntity(Cursor cursor, int offset) {
        // Count and num are read straight with getInt, with no isNull branch, since their columns
        // are NOT NULL.
        Surname entity = new Surname( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getInt(offset + 1), // count
                cursor.getInt(offset + 2), // num
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // type
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Surname entity, int offset) {
        // Overwrites every field of an existing bean from the row at offset.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCount(cursor.getInt(offset + 1));
        entity.setNum(cursor.getInt(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(Surname entity, long rowId) {
        // Stores the assigned row id on the bean, so the same object can be updated or deleted
        // later.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Surname entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Surname entity) {
        // Dereferences entity directly, so it needs a non-null bean; a null id means the key was
        // never assigned.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
