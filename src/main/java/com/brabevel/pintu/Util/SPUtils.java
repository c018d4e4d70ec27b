/*
 * Reads and writes the same boolean as DataUtil, under the same preference file and key, with
 * false as the default; commit blocks until the value is stored.
 */
package com.brabevel.pintu.Util;

import android.content.Context;


public class SPUtils {


    public static void setBooleanData(Context context, boolean aBoolean) {
        context.getSharedPreferences("DataUtil_1",
                Context.MODE_PRIVATE).edit().putBoolean("setBooleanData", aBoolean).commit();
    }


    public static boolean getBooleanData(Context context) {
        return context.getSharedPreferences("DataUtil_1",
                Context.MODE_PRIVATE).getBoolean("setBooleanData", false);
    }
}
