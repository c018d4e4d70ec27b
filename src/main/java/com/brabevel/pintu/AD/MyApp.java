package com.brabevel.pintu.AD;

import android.app.Application;
import android.content.Context;

import com.brabevel.pintu.MyBean.Sql.CaseBeanSqlUtil;
import com.brabevel.pintu.MyBean.Sql.DailyBeanSqlUtil;
import com.brabevel.pintu.MyBean.Sql.PointBeanSqlUtil;
import com.brabevel.pintu.MyBean.Sql.ScoreBeanSqlUtil;
import com.brabevel.pintu.MyBean.Sql.SurnameSqlUtil;
import com.brabevel.yyviewsdklibrary.YYSDK;

/**
 * The application: keeps itself for getInstance/getContext, hands its context to the libraries
 * and opens every database when the process starts, so any screen started on its own finds them.
 */
public class MyApp extends Application {

    /**
     * Null until onCreate runs; getInstance and getContext return this same object.
     */
    private static MyApp mMyApp;

    public static MyApp getInstance() {
        return mMyApp;
    }

    public static Context getContext() {
        return mMyApp;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the library and database setup, so code they run can already call
        // getInstance.
        mMyApp = this;
        // Toasts and dialogs of the library are used on the splash screen before init(), so the
        // context is handed over here.
        YYSDK.init(this);
        //初始化数据库
        CaseBeanSqlUtil.getInstance().initDbHelp(this);
        // Every helper gets the application context, which lives as long as the process rather
        // than as long as one screen.
        DailyBeanSqlUtil.getInstance().initDbHelp(this);
        PointBeanSqlUtil.getInstance().initDbHelp(this);
        ScoreBeanSqlUtil.getInstance().initDbHelp(this);
        SurnameSqlUtil.getInstance().initDbHelp(this);
    }

    /**
     * Start-up that has to wait for the user's consent; the splash screens call it once the
     * agreement is accepted. The ad and upgrade services here are plain stand-ins that need no
     * start, so nothing is left to do.
     */
    public void init() {
    }
}
