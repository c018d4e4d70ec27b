/*
 * Singleton helper over the greenDAO PointBeanDao, backed by its own PointBean_db file and usable
 * only after initDbHelp has set the DAO. delByID, searchOne and searchListByLike use pointTime,
 * which the POINT_BEAN table declares UNIQUE, so delByID and searchOne touch at most one row.
 * searchList instead matches mainTime, which many points can share. The search methods print query
 * errors and return null or an empty list, while the other methods let exceptions escape.
 */
package com.brabevel.pintu.MyBean.Sql;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class PointBeanSqlUtil {

    private PointBeanDao mPointBeanDao;

    private static final PointBeanSqlUtil ourInstance = new PointBeanSqlUtil();

    public static PointBeanSqlUtil getInstance() {
        return ourInstance;
    }

    private PointBeanSqlUtil() {
    }

    /**
     * Each call replaces the DAO with one from a new session over PointBean_db.
     */
    public void initDbHelp(Context context) {
        DaoMaster.DevOpenHelper devOpenHelper = new DaoMaster.DevOpenHelper(context, "PointBean_db", null);
        SQLiteDatabase db = devOpenHelper.getWritableDatabase();
        DaoMaster mDaoMaster = new DaoMaster(db);
        DaoSession daoSession = mDaoMaster.newSession();
        mPointBeanDao = daoSession.getPointBeanDao();
    }

    public void add(PointBean item) {
        // Because pointTime is unique, adding a point whose pointTime is already stored replaces
        // that row instead of failing.
        mPointBeanDao.insertOrReplace(item);
    }

    public void addList(List<PointBean> list) {
        mPointBeanDao.insertOrReplaceInTx(list);
    }

    public void update(PointBean item) {
        mPointBeanDao.update(item);
    }

    public void delByID(String id) {
        List<PointBean> list = mPointBeanDao.queryBuilder().where(PointBeanDao.Properties.PointTime.eq(id)).list();
        if (list.size() > 0)
            mPointBeanDao.deleteInTx(list);
    }

    public void delAll() {
        try {
            List<PointBean> itemList = mPointBeanDao.queryBuilder().build().list();
            mPointBeanDao.deleteInTx(itemList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public PointBean searchOne(String id) {
        List<PointBean> list = new ArrayList<>();
        try {
            // pointTime is unique in the table, so the list holds at most one row here.
            list = mPointBeanDao.queryBuilder().where(PointBeanDao.Properties.PointTime.eq(id)).list();
            if (list == null || list.size() <= 0)
                return null;
            else return list.get(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public List<PointBean> searchList(String id) {
        List<PointBean> list = new ArrayList<>();
        try {
            // Filters on mainTime, not pointTime like the other lookups, so two points with
            // different pointTime but the same mainTime are both returned.
            list = mPointBeanDao.queryBuilder().where(PointBeanDao.Properties.MainTime.eq(id)).list();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (list == null) {
                return new ArrayList<>();
            }
        }
        return list;

    }

    public List<PointBean> searchListByLike(String id) {
        List<PointBean> list = new ArrayList<>();
        try {
            // Substring match on pointTime: id 5 matches 5, 15 and 50.
            list = mPointBeanDao.queryBuilder().where(PointBeanDao.Properties.PointTime.like("%" + id + "%")).list();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (list == null) {
                return new ArrayList<>();
            }
        }
        return list;
    }

    public List<PointBean> searchAll() {
        List<PointBean> contactList = mPointBeanDao.queryBuilder().build().list();
        if (contactList == null) {
            return new ArrayList<>();
        }
        return contactList;
    }

}
