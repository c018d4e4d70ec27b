/*
 * Formats the current moment as strings in several fixed patterns for dates, clock times and IDs.
 * Each call builds its own SimpleDateFormat, so no formatter is shared between calls or threads.
 */
package com.brabevel.pintu.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 功能：获取时间
 */
public class TimeUtils {
    public static String getTime() {
        long timeGetTime = new Date().getTime();
        // Yields e.g. 2018年05月18日, with month and day zero-padded.
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日", Locale
                .getDefault());
        String time = sdf.format(timeGetTime);
        return time;
    }

    /**
     * ID设置,例如:2018.05.18.19:21:30==、》20180518192130
     *
     * @return
     */
    public static String createID() {
        long timeGetTime = new Date().getTime();
        // The hour is zero-padded, so the ID always has 14 digits, e.g. 20180518091530.
        final SimpleDateFormat sdfTwo = new SimpleDateFormat("yyyyMMddHHmmss",
                Locale.getDefault());
        return sdfTwo.format(timeGetTime);
    }

    /**
     * 小时和分钟
     *
     * @return
     */
    public static String getTimeTwo() {
        long timeGetTime = new Date().getTime();
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd.HH:mm:ss",
                Locale.getDefault());
        // Characters 11 to 15 of e.g. 2018.05.18.19:21:30 are 19:21, the hours and minutes.
        String time = sdf.format(timeGetTime).substring(11, 16);
        return time;
    }

    public static String getTimeThree() {
        long timeGetTime = new Date().getTime();
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒",
                Locale.getDefault());
        // Yields e.g. 2018年05月18日19时21分30秒 on a 24-hour clock.
        String time = sdf.format(timeGetTime);
        return time;
    }

    public static String getCurrentTime() {
        // No locale is passed here, so the default format locale applies; yields e.g. 2018-05-18
        // 19:21:30.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(System.currentTimeMillis());
        return format.format(date);
    }
}
