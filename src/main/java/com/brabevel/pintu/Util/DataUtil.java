/*
 * Keeps app-wide state: a user id and one boolean flag saved in the private SharedPreferences file
 * "DataUtil_1", plus static in-memory fields for a notification bean and a preview bitmap with its
 * path. SPUtils uses the same file and key for the boolean, so each class sees the other's writes.
 */
package com.brabevel.pintu.Util;

import android.content.Context;
import android.graphics.Bitmap;

import com.brabevel.yyhttplibrary.Bean.AppInfoBean;

public class DataUtil {
    public static AppInfoBean nowNoicBean = null;//通知


    public static void setBooleanData(Context context, boolean aBoolean) {
        context.getSharedPreferences("DataUtil_1",
                Context.MODE_PRIVATE).edit().putBoolean("setBooleanData", aBoolean).commit();
    }

    public static void setUserID(Context context, String userid) {
        // commit writes synchronously, so a getUserID call right after returns the new id.
        context.getSharedPreferences("DataUtil_1",
                Context.MODE_PRIVATE).edit().putString("getUserID", userid).commit();
    }

    public static String getUserID(Context context) {
        // Returns null until setUserID has stored an id.
        return context.getSharedPreferences("DataUtil_1",
                Context.MODE_PRIVATE).getString("getUserID", null);
    }

    public static boolean getBooleanData(Context context) {
        return context.getSharedPreferences("DataUtil_1",
                Context.MODE_PRIVATE).getBoolean("setBooleanData", false);
    }




    public static String resultPath;//预览BitMap的Path
    /**
     * Static fields last only as long as the process, unlike the preference values above.
     */
    public static Bitmap resultBitmap=null;//预览BitMap
}
