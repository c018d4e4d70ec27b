/*
 * Gives one shared access point to the greenDAO DailyBeanDao, stored in its own database file,
 * DailyBean_db, apart from the other helpers' files. initDbHelp has to be called first, because
 * every other method dereferences the DAO it sets. Id-based deletes and searches match the Time
 * property, exactly or, in searchListByLike, as a substring. Query failures inside the search
 * methods are printed and turned into null or an empty list, while the other methods pass
 * exceptions to the caller.
 */
package com.brabevel.pintu.MyBean.Sql;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class DailyBeanSqlUtil {

    private DailyBeanDao mDailyBeanDao;

    private static final DailyBeanSqlUtil ourInstance = new DailyBeanSqlUtil();

    public static DailyBeanSqlUtil getInstance() {
        return ourInstance;
    }

    private DailyBeanSqlUtil() {
    }

    /**
     * DailyBean_db is the file name given to the open helper; changing it makes the helper open a
     * different database file.
     */
    public void initDbHelp(Context context) {
        DaoMaster.DevOpenHelper devOpenHelper = new DaoMaster.DevOpenHelper(context, "DailyBean_db", null);
        SQLiteDatabase db = devOpenHelper.getWritableDatabase();
        DaoMaster mDaoMaster = new DaoMaster(db);
        DaoSession daoSession = mDaoMaster.newSession();
        mDailyBeanDao = daoSession.getDailyBeanDao();
    }

    public void add(DailyBean item) {
        mDailyBeanDao.insertOrReplace(item);
    }

    public void addList(List<DailyBean> list) {
        mDailyBeanDao.insertOrReplaceInTx(list);
    }

    public void update(DailyBean item) {
        mDailyBeanDao.update(item);
    }

    public void delByID(String id) {
        // Unlike delAll, this has no try block, so a query failure reaches the caller.
        List<DailyBean> list = mDailyBeanDao.queryBuilder().where(DailyBeanDao.Properties.Time.eq(id)).list();
        if (list.size() > 0)
            mDailyBeanDao.deleteInTx(list);
    }

    public void delAll() {
        try {
            List<DailyBean> itemList = mDailyBeanDao.queryBuilder().build().list();
            mDailyBeanDao.deleteInTx(itemList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null both when no row has this Time and when the query throws.
     */
    public DailyBean searchOne(String id) {
        List<DailyBean> list = new ArrayList<>();
        try {
            list = mDailyBeanDao.queryBuilder().where(DailyBeanDao.Properties.Time.eq(id)).list();
            if (list == null || list.size() <= 0)
                return null;
            else return list.get(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public List<DailyBean> searchList(String id) {
        List<DailyBean> list = new ArrayList<>();
        try {
            list = mDailyBeanDao.queryBuilder().where(DailyBeanDao.Properties.Time.eq(id)).list();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // This return inside finally runs only when list is null. Otherwise the query result
            // is returned, or, after a caught error, the empty list created before the try.
            if (list == null) {
                return new ArrayList<>();
            }
        }
        return list;

    }

    public List<DailyBean> searchListByLike(String id) {
        List<DailyBean> list = new ArrayList<>();
        try {
            list = mDailyBeanDao.queryBuilder().where(DailyBeanDao.Properties.Time.like("%" + id + "%")).list();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (list == null) {
                return new ArrayList<>();
            }
        }
        return list;
    }

    public List<DailyBean> searchAll() {
        List<DailyBean> contactList = mDailyBeanDao.queryBuilder().build().list();
        if (contactList == null) {
            return new ArrayList<>();
        }
        return contactList;
    }

}
