/*
 * Maps ScoreBean objects to rows of the SCORE_BEAN table for greenDAO. Each column has one fixed
 * position, shared by Properties, the CREATE TABLE order, the bind parameters and the cursor
 * offsets: property n is cursor column offset+n and bind parameter n+1. DaoMaster runs createTable
 * and dropTable when a database file is made or rebuilt. The library then calls bindValues on
 * writes, readEntity to turn query rows back into beans, and updateKeyAfterInsert once SQLite has
 * assigned a row id.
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
 * DAO for table "SCORE_BEAN".
 */
public class ScoreBeanDao extends AbstractDao<ScoreBean, Long> {

    /**
     * Same name as the one quoted in createTable and dropTable.
     */
    public static final String TABLENAME = "SCORE_BEAN";

    /**
     * Properties of entity ScoreBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property is (ordinal, Java type, field name, primary-key flag, column name). The
         * ordinal is the cursor offset readEntity uses, so reordering these also means reordering
         * the table columns and every bind index. Only Id is the key, kept in the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Time = new Property(1, String.class, "time", false, "TIME");
        public final static Property Type = new Property(2, String.class, "type", false, "TYPE");
        public final static Property ScoreTime = new Property(3, String.class, "scoreTime", false, "SCORE_TIME");
        public final static Property ScoreStep = new Property(4, String.class, "scoreStep", false, "SCORE_STEP");
        public final static Property Scorelevel = new Property(5, String.class, "scorelevel", false, "SCORELEVEL");
    }


    public ScoreBeanDao(DaoConfig config) {
        super(config);
    }

    public ScoreBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so it does
        // nothing on a file that already has the table. OpenHelper.onCreate passes false because
        // its file is new.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Because _id is INTEGER PRIMARY KEY AUTOINCREMENT, inserting a null id lets SQLite choose
        // a fresh row id. The five other columns are nullable TEXT.
        db.execSQL("CREATE TABLE " + constraint + "\"SCORE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TIME\" TEXT," + // 1: time
                "\"TYPE\" TEXT," + // 2: type
                "\"SCORE_TIME\" TEXT," + // 3: scoreTime
                "\"SCORE_STEP\" TEXT," + // 4: scoreStep
                "\"SCORELEVEL\" TEXT);"); // 5: scorelevel
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true makes dropping a missing table harmless; DevOpenHelper.onUpgrade passes
        // true before recreating every table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SCORE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ScoreBean entity) {
        // Clearing first matters when the statement is reused: any field left unbound below is
        // NULL in SQL rather than the previous bean's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // A null id stays unbound, so an insert gets a new AUTOINCREMENT row id; a set id is
            // stored as given.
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

        String scoreTime = entity.getScoreTime();
        if (scoreTime != null) {
            // Index 4 is Properties.ScoreTime, ordinal 3. SQL parameters count from 1, so each
            // bind index is one above its ordinal.
            stmt.bindString(4, scoreTime);
        }

        String scoreStep = entity.getScoreStep();
        if (scoreStep != null) {
            stmt.bindString(5, scoreStep);
        }

        String scorelevel = entity.getScorelevel();
        if (scorelevel != null) {
            stmt.bindString(6, scorelevel);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ScoreBean entity) {
        // Same binding as the overload above, but for a raw Android statement; the two must stay
        // identical.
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

        String scoreTime = entity.getScoreTime();
        if (scoreTime != null) {
            stmt.bindString(4, scoreTime);
        }

        String scoreStep = entity.getScoreStep();
        if (scoreStep != null) {
            stmt.bindString(5, scoreStep);
        }

        String scorelevel = entity.getScorelevel();
        if (scorelevel != null) {
            stmt.bindString(6, scorelevel);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ScoreBean readEntity(Cursor cursor, int offset) {
        // Each isNull check keeps a NULL column null instead of turning it into a default value.
        ScoreBean entity = new ScoreBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // time
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // type
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // scoreTime
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // scoreStep
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // scorelevel
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ScoreBean entity, int offset) {
        // Fills an existing bean from the row instead of building a new one; every field is
        // overwritten, with null where the column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTime(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setScoreTime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setScoreStep(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setScorelevel(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(ScoreBean entity, long rowId) {
        // Copies the row id SQLite assigned back onto the bean, so later updates of this same
        // object reach its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ScoreBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ScoreBean entity) {
        // Unlike getKey, this dereferences entity at once, so it needs a non-null bean.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
