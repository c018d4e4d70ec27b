/*
 * Persists one boolean flag in the private preferences file DataUtil_1 under the key
 * setBooleanData; the setter writes it and the getter reads it back.
 */
package com.brabevel.pintu.Utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 功能：SharedPreferences 数据存储类
 */
public class SPUtils {

    /**
     * 保存布尔值
     *
     * @param context
     * @param value   存储的值
     */
    public static void setBooleanData(Context context, boolean value) {
        SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        // commit writes synchronously before returning, so a following getBooleanData sees the new
        // value.
        sp.edit().putBoolean("setBooleanData", value).commit();
    }

    /**
     * 读取保存的布尔值，未保存时为 false
     *
     * @param context
     * @return 保存的值
     */
    public static boolean getBooleanData(Context context) {
        SharedPreferences sp = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        return sp.getBoolean("setBooleanData", false);
    }
}
