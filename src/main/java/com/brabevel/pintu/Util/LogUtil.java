package com.brabevel.pintu.Util;

import android.util.Log;

import com.brabevel.pintu.AD.MyApp;

/**
 * log输出类
 */


public final class LogUtil {
    /**
     * debug级别的日志，此类日志只有在调试模式（debug版本）下才输出
     *
     * @param TAG 日志所在类的类名
     * @param msg 日志信息
     */
    public static void d(String TAG, String msg) {
        // Debug logs are printed only when the app is debuggable. The flag is read again on every
        // call.
        if (DebugUtli.isDebugVersion(MyApp.getContext())) {
            Log.d(TAG, msg);
        }
    }

}
