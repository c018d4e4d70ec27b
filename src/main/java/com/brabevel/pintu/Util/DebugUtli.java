/*
 * Reports whether the app is a debuggable build by testing the FLAG_DEBUGGABLE bit of its
 * ApplicationInfo, returning false if the lookup throws.
 */
package com.brabevel.pintu.Util;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * 取得调试相关信息的工具类
 */


public class DebugUtli {

    /**
     * 判断是否为调试版本（debug模式运行的程序）
     *
     * @param context 上下文对象
     * @return true：调试模式，false：发布模式
     */
    public static boolean isDebugVersion(Context context) {
        boolean debug = false;
        try {
            ApplicationInfo info = context.getApplicationInfo();
            debug = (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return debug;
    }
}
