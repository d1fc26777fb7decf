package com.melsano.tbxapp.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import app.util2.DateUtils;

/**
 * Older screens' date texts; server dates are Unix timestamps in seconds (see
 * app.util2.DateUtils.format).
 */
public class TimeUtils {

    public static String timeStampToTimeString(String timestamp, String pattern) {
        return DateUtils.format(timestamp, pattern);
    }

    public static String dateLong(String timestamp) {
        return DateUtils.format(timestamp, "yyyy-MM-dd HH:mm:ss");
    }

    public static String dateLong(long millis) {
        return DateUtils.format(millis, "yyyy-MM-dd HH:mm:ss");
    }

    public static String dateLong01(String timestamp) {
        return DateUtils.format(timestamp, "yyyy-MM-dd");
    }

    /**
     * Weekday of a "yyyy-MM-dd" date as "周一" … "周日"; "" when the text is no such date.
     */
    public static String dateToWeek(String date) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date));
            String[] weekDays = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
            return weekDays[calendar.get(Calendar.DAY_OF_WEEK) - 1];
        } catch (ParseException | NullPointerException e) {
            return "";
        }
    }
}
