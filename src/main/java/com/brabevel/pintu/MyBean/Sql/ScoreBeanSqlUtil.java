package com.brabevel.pintu.MyBean.Sql;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Score helper keyed on the TYPE column (game name, plus mode for the sliding puzzle) of its own
 * database file; initDbHelp must run first.
 */
public class ScoreBeanSqlUtil {

    private ScoreBeanDao mScoreBeanDao;

    /**
     * The DAO is null until initDbHelp runs. Until then add throws, while the searches catch the
     * failure and return null or an empty list.
     */
    private static final ScoreBeanSqlUtil ourInstance = new ScoreBeanSqlUtil();

    public static ScoreBeanSqlUtil getInstance() {
        return ourInstance;
    }

    private ScoreBeanSqlUtil() {
    }

    /**
     * Opens its own database file; repeated calls replace the DAO.
     */
    public void initDbHelp(Context context) {
        // The file name keeps these rows apart from other files built by the same DaoMaster.
        // DevOpenHelper drops every score on a schema version change.
        DaoMaster.DevOpenHelper devOpenHelper = new DaoMaster.DevOpenHelper(context, "ScoreBean_db", null);
        SQLiteDatabase db = devOpenHelper.getWritableDatabase();
        DaoMaster mDaoMaster = new DaoMaster(db);
        DaoSession daoSession = mDaoMaster.newSession();
        mScoreBeanDao = daoSession.getScoreBeanDao();
    }

    public void add(ScoreBean item) {
        // A bean carrying the id of a stored row replaces that row, so a record can be rewritten.
        mScoreBeanDao.insertOrReplace(item);
    }

    /**
     * Returns the first row of this TYPE, or null when there is none or the query throws. Callers
     * that keep one record per type (the best level of 过目不忘) rewrite that row by its id.
     */
    public ScoreBean searchOne(String type) {
        List<ScoreBean> list = new ArrayList<>();
        try {
            // One type may have several rows, and with no order given SQLite decides which comes
            // first.
            list = mScoreBeanDao.queryBuilder().where(ScoreBeanDao.Properties.Type.eq(type)).list();
            if (list == null || list.size() <= 0)
                return null;
            else return list.get(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public List<ScoreBean> searchListType(String type) {
        List<ScoreBean> list = new ArrayList<>();
        try {
            // Every record of this TYPE; an empty list, never null, when there are none.
            list = mScoreBeanDao.queryBuilder().where(ScoreBeanDao.Properties.Type.eq(type)).list();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The list is replaced only by the query result, so this check covers a null result.
            if (list == null) {
                return new ArrayList<>();
            }
        }
        return list;

    }

}
