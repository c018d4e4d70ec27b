package com.brabevel.pintu.MyBean.Sql;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Helper for the cards of the guessing trick: lists by TYPE (the card), single lookups by NUM;
 * initDbHelp must run first.
 */
public class SurnameSqlUtil {

    private SurnameDao mSurnameDao;

    private static final SurnameSqlUtil ourInstance = new SurnameSqlUtil();

    public static SurnameSqlUtil getInstance() {
        return ourInstance;
    }

    private SurnameSqlUtil() {
    }

    /**
     * Opens its own database file; repeated calls replace the DAO.
     */
    public void initDbHelp(Context context) {
        // The cards live in their own file. DevOpenHelper drops them on a schema version change,
        // so they must then be seeded again.
        DaoMaster.DevOpenHelper devOpenHelper = new DaoMaster.DevOpenHelper(context, "Surname_db", null);
        SQLiteDatabase db = devOpenHelper.getWritableDatabase();
        DaoMaster mDaoMaster = new DaoMaster(db);
        DaoSession daoSession = mDaoMaster.newSession();
        mSurnameDao = daoSession.getSurnameDao();
    }

    public void addList(List<Surname> list) {
        // Runs in one transaction, so either all rows are written or none. A bean with an id
        // replaces its row.
        mSurnameDao.insertOrReplaceInTx(list);
    }

    /**
     * Returns the first row whose NUM equals num (given as text, e.g. "5"), or null when nothing
     * matches or the query throws. Every row of one number carries the same name.
     */
    public Surname searchOne(String num) {
        List<Surname> list = new ArrayList<>();
        try {
            // NUM has INTEGER affinity, so SQLite converts text such as "5" before comparing it
            // with the stored 5.
            list = mSurnameDao.queryBuilder().where(SurnameDao.Properties.Num.eq(num)).list();
            if (list == null || list.size() <= 0)
                return null;
            else return list.get(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public List<Surname> searchListType(String type) {
        List<Surname> list = new ArrayList<>();
        try {
            // In insertion order, so a card's first row is the one seeded first (its bit value).
            list = mSurnameDao.queryBuilder().where(SurnameDao.Properties.Type.eq(type)).orderAsc(SurnameDao.Properties.Id).list();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (list == null) {
                return new ArrayList<>();
            }
        }
        return list;

    }

    public List<Surname> searchAll() {
        // Database errors here are not caught.
        List<Surname> contactList = mSurnameDao.queryBuilder().build().list();
        // Only a null result is replaced here; a failing query still throws to the caller.
        if (contactList == null) {
            return new ArrayList<>();
        }
        return contactList;
    }

}
