/*
 * Runs one delayed callback at a time: start cancels anything pending on the shared static
 * Handler, then posts a task that reports true after the given milliseconds; stop cancels it
 * without posting anything.
 */
package com.brabevel.pintu.Utils;

import android.os.Handler;

/**
 * 功能：主要用于定时器，可精确单位到毫秒（除以1000为秒）
 */
public class HandlerUtil {

    private static Handler handler = new Handler();

    public static void start(int time, OnTimeResult TimeResult) {
        if (handler != null) {
            // A null token removes every pending callback and message on this Handler.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        // The no-argument Handler binds to the calling thread's Looper, so the callback runs on
        // that thread.
        handler = new Handler();
        Runnable runnable = new Runnable() {

            @Override
            public void run() {
                if (TimeResult != null) {
                    TimeResult.result(true);
                }
            }
        };
        handler.postDelayed(runnable, time);
    }

    public static void stop() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * 定时结束后的返回接口
     */
    public interface OnTimeResult {

        void result(boolean success);

    }

}
