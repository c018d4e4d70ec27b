/*
 * Runs one delayed callback at a time on a shared static Handler. start cancels anything pending,
 * creates a new Handler and posts the listener to receive true after the given milliseconds; stop
 * cancels it.
 */
package com.brabevel.pintu.Util;

import android.os.Handler;

/**
 * //用法
 * //开始计时
 * HandlerUtil.start(3000, new HandlerUtil.OnTimeResult() {
 *
 * @Override public void result(boolean result) {
 * //3s后执行这里
 * }
 * });
 * <p>
 * //停止计时
 * HandlerUtil.stop();
 */
public class HandlerUtil {

    /**
     * The no-argument Handler binds to the calling thread's Looper, so class loading and each
     * start call need a Looper thread.
     */
    private static Handler handler = new Handler();

    //开启Handler
    public static void start(int time, OnTimeResult onTimeListener) {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        handler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (onTimeListener != null) onTimeListener.result(true);
            }
        };
        handler.postDelayed(runnable, time);
    }

    //停止计时
    public static void stop() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }


    //返回结果
    public interface OnTimeResult {
        void result(boolean isSuc);
    }
}
