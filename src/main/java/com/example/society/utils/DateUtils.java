/*
 * Formats the current time, or a given Date, with SimpleDateFormat in the default locale. Each
 * call builds a new formatter, so nothing is shared between threads. FORMAT_THREE gives 14 digits,
 * from year to second, with no separators.
 */
package com.example.society.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 功能描述: 日期格式化
 */
public class DateUtils {

    private static final String FORMAT_ONE = "yyyy-MM-dd HH:mm:ss";
    private static final String FORMAT_TWO = "yyyy-MM-dd";
    private static final String FORMAT_THREE = "yyyyMMddHHmmss";

    /**
     * 当前时间按给定格式输出
     */
    public static String getCurrDate(String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date());
    }

    /**
     * 日期 yyyy-MM-dd
     */
    public static String getTime(Date date) {
        return new SimpleDateFormat(FORMAT_TWO, Locale.getDefault()).format(date);
    }

    /**
     * 当前时间 yyyy-MM-dd HH:mm:ss
     */
    public static String getNowFORMAT_ONE() {
        // Date and time with a space between them, to the second.
        return getCurrDate(FORMAT_ONE);
    }

    /**
     * 当前时间 yyyyMMddHHmmss
     */
    public static String getNowFORMAT_THREE_New() {
        return getCurrDate(FORMAT_THREE);
    }
}
