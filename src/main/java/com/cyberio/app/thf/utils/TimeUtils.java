/*
 * Converts between date strings, Date objects and epoch seconds with SimpleDateFormat, creating a
 * new formatter on every call. getYMD builds on StringToDate and getNowDateToString builds on
 * getDateStr, so each keeps the fallback of the method it uses.
 */
package com.cyberio.app.thf.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    /**
     * 字符串（yyyy-MM-dd HH:mm:ss）转日期
     */
    public static Date StringToDate(String data) {
        // No Locale is passed, so the default locale is used.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // If parsing fails, the current time is returned instead of null; for example,
        // getYMD("bad") gives today's date.
        Date date = new Date();
        try {
            date = sdf.parse(data);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 日期转时间戳
     *
     * @param date   日期
     * @param format 格式
     */
    public static int date2TimeStamp(String date, String format) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
            // getTime is in milliseconds and is divided by 1000 to get seconds; a parse failure,
            // or a value too large for int, returns 0.
            return Integer.parseInt(String.valueOf(sdf.parse(date).getTime() / 1000));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }


    /**
     * 获取当前时间的时间字符串
     * 格式：yyyy-MM-dd
     */
    public static String getNowDateToString() {
        Date date = new Date(System.currentTimeMillis());
        return getDateStr(date, "");
    }

    /**
     * 获取某一日期的时间字符串
     *
     * @param date
     * @param format 默认格式为 yyyy-MM-dd
     * @return 获取日期字符串
     */
    public static String getDateStr(Date date, String format) {
        // A null or empty format falls back to yyyy-MM-dd, which is why getNowDateToString passes
        // "".
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd";
        }
        SimpleDateFormat df = new SimpleDateFormat(format, Locale.getDefault());// 设置日期格式
        return df.format(date);
    }

    /**
     * 时间字符串转为 年-月-日 格式
     * @param time  时间(yyyy-MM-dd HH:mm:ss)
     * @return
     */
    public static String getYMD(String time){
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return df.format(StringToDate(time));
    }

}
