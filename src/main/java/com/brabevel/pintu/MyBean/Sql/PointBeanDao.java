/*
 * Maps PointBean objects to rows of the POINT_BEAN table for greenDAO: it creates and drops the
 * table, copies an entity's five values into statement parameters, and rebuilds entities from
 * cursor columns. The column order is fixed throughout: the Properties ordinal n is cursor column
 * offset + n and statement parameter n + 1. The id is the key; when it is null, SQLite assigns one
 * and updateKeyAfterInsert writes it back into the entity.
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
 * DAO for table "POINT_BEAN".
 */
public class PointBeanDao extends AbstractDao<PointBean, Long> {

    public static final String TABLENAME = "POINT_BEAN";

    /**
     * Properties of entity PointBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives its ordinal, Java type, field name, whether it is the primary key,
         * and column name. The ordinal must match the column's position in createTable and in the
         * binding code.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property PointTime = new Property(1, String.class, "pointTime", false, "POINT_TIME");
        public final static Property MainTime = new Property(2, String.class, "mainTime", false, "MAIN_TIME");
        public final static Property X = new Property(3, float.class, "x", false, "X");
        public final static Property Y = new Property(4, float.class, "y", false, "Y");
    }


    public PointBeanDao(DaoConfig config) {
        super(config);
    }

    public PointBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // POINT_TIME is UNIQUE, so an insertOrReplace whose pointTime equals a stored row's
        // replaces that row even if the ids differ. X and Y are NOT NULL to match their primitive
        // float fields.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"POINT_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"POINT_TIME\" TEXT UNIQUE ," + // 1: pointTime
                "\"MAIN_TIME\" TEXT," + // 2: mainTime
                "\"X\" REAL NOT NULL ," + // 3: x
                "\"Y\" REAL NOT NULL );"); // 4: y
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"POINT_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PointBean entity) {
        // Clearing first leaves a null id, pointTime or mainTime unbound, so it is written as NULL
        // instead of keeping a value bound for an earlier entity.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String pointTime = entity.getPointTime();
        if (pointTime != null) {
            stmt.bindString(2, pointTime);
        }

        String mainTime = entity.getMainTime();
        if (mainTime != null) {
            stmt.bindString(3, mainTime);
        }
        // x and y are floats widened to double for binding; readEntity narrows them back with
        // getFloat.
        stmt.bindDouble(4, entity.getX());
        stmt.bindDouble(5, entity.getY());
    }

    /**
     * This overload does the same binding for a raw SQLiteStatement, so the two must stay
     * identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PointBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String pointTime = entity.getPointTime();
        if (pointTime != null) {
            stmt.bindString(2, pointTime);
        }

        String mainTime = entity.getMainTime();
        if (mainTime != null) {
            stmt.bindString(3, mainTime);
        }
        stmt.bindDouble(4, entity.getX());
        stmt.bindDouble(5, entity.getY());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, so the id sits at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public PointBean readEntity(Cursor cursor, int offset) {
        // Nullable columns are checked with isNull first, so a NULL id becomes null rather than 0.
        // x and y are read directly because the table forbids NULL there.
        PointBean entity = new PointBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // pointTime
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // mainTime
                cursor.getFloat(offset + 3), // x
                cursor.getFloat(offset + 4) // y
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, PointBean entity, int offset) {
        // Fills an existing entity in place, using the same column layout.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPointTime(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMainTime(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setX(cursor.getFloat(offset + 3));
        entity.setY(cursor.getFloat(offset + 4));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final Long updateKeyAfterInsert(PointBean entity, long rowId) {
        // For an INTEGER PRIMARY KEY column, SQLite's rowid is the _id value. A point saved with
        // id null and given rowId 7 therefore ends up with id 7.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(PointBean entity) {
        // A null entity yields a null key instead of an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(PointBean entity) {
        return entity.getId() != null;
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
