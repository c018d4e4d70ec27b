/*
 * Wraps the greenDAO CaseBeanDao in a process-wide singleton that opens its own database file,
 * CaseBean_db. initDbHelp must run before any other method, because until then the DAO field is
 * null and every call throws NullPointerException. Deletes and lookups by id all match the
 * MainTime property, not the primary key. The search methods catch and print query errors and
 * return null or an empty list, while add, addList, update, delByID and searchAll let exceptions
 * reach the caller.
 */
package com.brabevel.pintu.MyBean.Sql;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class CaseBeanSqlUtil {

    private CaseBeanDao mCaseBeanDao;

    private static final CaseBeanSqlUtil ourInstance = new CaseBeanSqlUtil();

    public static CaseBeanSqlUtil getInstance() {
        return ourInstance;
    }

    private CaseBeanSqlUtil() {
    }

    /**
     * Each call opens a writable database and a new session and replaces the DAO from any earlier
     * call.
     */
    public void initDbHelp(Context context) {
        DaoMaster.DevOpenHelper devOpenHelper = new DaoMaster.DevOpenHelper(context, "CaseBean_db", null);
        SQLiteDatabase db = devOpenHelper.getWritableDatabase();
        DaoMaster mDaoMaster = new DaoMaster(db);
        DaoSession daoSession = mDaoMaster.newSession();
        mCaseBeanDao = daoSession.getCaseBeanDao();
    }

    public void add(CaseBean item) {
        mCaseBeanDao.insertOrReplace(item);
    }

    public void addList(List<CaseBean> list) {
        mCaseBeanDao.insertOrReplaceInTx(list);
    }

    public void update(CaseBean item) {
        mCaseBeanDao.update(item);
    }

    public void delByID(String id) {
        // Every row whose MainTime equals id is removed in one transaction; if nothing matches,
        // nothing is deleted.
        List<CaseBean> list = mCaseBeanDao.queryBuilder().where(CaseBeanDao.Properties.MainTime.eq(id)).list();
        if (list.size() > 0)
            mCaseBeanDao.deleteInTx(list);
    }

    public void delAll() {
        try {
            List<CaseBean> itemList = mCaseBeanDao.queryBuilder().build().list();
            mCaseBeanDao.deleteInTx(itemList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public CaseBean searchOne(String id) {
        List<CaseBean> list = new ArrayList<>();
        try {
            // Several rows can share one MainTime, and only the first row the query returns is
            // given back.
            list = mCaseBeanDao.queryBuilder().where(CaseBeanDao.Properties.MainTime.eq(id)).list();
            if (list == null || list.size() <= 0)
                return null;
            else return list.get(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public List<CaseBean> searchList(String id) {
        List<CaseBean> list = new ArrayList<>();
        try {
            list = mCaseBeanDao.queryBuilder().where(CaseBeanDao.Properties.MainTime.eq(id)).list();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (list == null) {
                return new ArrayList<>();
            }
        }
        return list;

    }

    public List<CaseBean> searchListByLike(String id) {
        List<CaseBean> list = new ArrayList<>();
        try {
            // The id is wrapped in % signs so it matches anywhere in MainTime: id 12 finds both 12
            // and a12b. Any % or _ inside id also acts as a wildcard.
            list = mCaseBeanDao.queryBuilder().where(CaseBeanDao.Properties.MainTime.like("%" + id + "%")).list();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (list == null) {
                return new ArrayList<>();
            }
        }
        return list;
    }

    public List<CaseBean> searchAll() {
        List<CaseBean> contactList = mCaseBeanDao.queryBuilder().build().list();
        if (contactList == null) {
            return new ArrayList<>();
        }
        return contactList;
    }

}
