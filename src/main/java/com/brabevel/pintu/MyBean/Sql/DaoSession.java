/*
 * Builds one greenDAO session that owns a DAO for each of five entity types: CaseBean, DailyBean,
 * PointBean, ScoreBean and Surname. The constructor copies each DAO's shared config, gives the
 * copy an identity scope of the requested type, creates the DAO on that copy and registers it
 * under its entity class. The getters return these same DAO objects for the life of the session,
 * and clear empties all five identity scopes at once.
 */
package com.brabevel.pintu.MyBean.Sql;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig caseBeanDaoConfig;
    private final DaoConfig dailyBeanDaoConfig;
    private final DaoConfig pointBeanDaoConfig;
    private final DaoConfig scoreBeanDaoConfig;
    private final DaoConfig surnameDaoConfig;

    private final CaseBeanDao caseBeanDao;
    private final DailyBeanDao dailyBeanDao;
    private final PointBeanDao pointBeanDao;
    private final ScoreBeanDao scoreBeanDao;
    private final SurnameDao surnameDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig> daoConfigMap) {
        super(db);

        // The config is cloned so this session's identity scope belongs to it alone. If the map
        // has no entry for a DAO class, get returns null and the constructor fails here.
        caseBeanDaoConfig = daoConfigMap.get(CaseBeanDao.class).clone();
        caseBeanDaoConfig.initIdentityScope(type);

        dailyBeanDaoConfig = daoConfigMap.get(DailyBeanDao.class).clone();
        dailyBeanDaoConfig.initIdentityScope(type);

        pointBeanDaoConfig = daoConfigMap.get(PointBeanDao.class).clone();
        pointBeanDaoConfig.initIdentityScope(type);

        scoreBeanDaoConfig = daoConfigMap.get(ScoreBeanDao.class).clone();
        scoreBeanDaoConfig.initIdentityScope(type);

        surnameDaoConfig = daoConfigMap.get(SurnameDao.class).clone();
        surnameDaoConfig.initIdentityScope(type);

        // The DAOs are built only after all configs exist, since each one takes its config and
        // this session.
        caseBeanDao = new CaseBeanDao(caseBeanDaoConfig, this);
        dailyBeanDao = new DailyBeanDao(dailyBeanDaoConfig, this);
        pointBeanDao = new PointBeanDao(pointBeanDaoConfig, this);
        scoreBeanDao = new ScoreBeanDao(scoreBeanDaoConfig, this);
        surnameDao = new SurnameDao(surnameDaoConfig, this);

        // Registering each DAO under its entity class lets the session's generic entity methods
        // find the right DAO.
        registerDao(CaseBean.class, caseBeanDao);
        registerDao(DailyBean.class, dailyBeanDao);
        registerDao(PointBean.class, pointBeanDao);
        registerDao(ScoreBean.class, scoreBeanDao);
        registerDao(Surname.class, surnameDao);
    }

    /**
     * Cached entity objects are dropped, so the next load of a row builds a new object from the
     * database.
     */
    public void clear() {
        caseBeanDaoConfig.clearIdentityScope();
        dailyBeanDaoConfig.clearIdentityScope();
        pointBeanDaoConfig.clearIdentityScope();
        scoreBeanDaoConfig.clearIdentityScope();
        surnameDaoConfig.clearIdentityScope();
    }

    public CaseBeanDao getCaseBeanDao() {
        return caseBeanDao;
    }

    public DailyBeanDao getDailyBeanDao() {
        return dailyBeanDao;
    }

    public PointBeanDao getPointBeanDao() {
        return pointBeanDao;
    }

    public ScoreBeanDao getScoreBeanDao() {
        return scoreBeanDao;
    }

    public SurnameDao getSurnameDao() {
        return surnameDao;
    }

}
