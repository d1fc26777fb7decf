/*
 * Answers membership questions from start and end timestamps stored through SpUtils: one pair for
 * regular VIP and a "Cj" pair for super VIP. The stored values are seconds, scaled to milliseconds
 * before comparing with the current time. The date getters format a stored stamp through TimeUtils
 * with a year-month-day pattern and return a fixed message when it is empty.
 */
package com.melsano.tbxapp.manager;

import android.text.TextUtils;

import com.melsano.tbxapp.utils.SpUtils;
import com.melsano.tbxapp.utils.TimeUtils;

public class MemberManager {

    public static boolean isVip() {
        String date_start = SpUtils.getDataStart();
        String date_end = SpUtils.getDataEnd();
        // An empty or "0" stamp on either end means not a member.
        if (TextUtils.isEmpty(date_start) || TextUtils.isEmpty(date_end) ||
                "0".equals(date_start) || "0".equals(date_end)){
            return false;
        } else {
            // "1700000000" becomes 1700000000000 ms. A non-numeric value throws
            // NumberFormatException to the caller.
            long dateStart = Long.parseLong(date_start) * 1000;
            long dateEnd = Long.parseLong(date_end) * 1000;
            // Membership holds only strictly between start and end.
            return System.currentTimeMillis() > dateStart && System.currentTimeMillis() < dateEnd;
        }
    }

    public static boolean isSuperVip() {
        String date_start = SpUtils.getCjDataStart();
        String date_end = SpUtils.getCjDataEnd();
        if (TextUtils.isEmpty(date_start) || TextUtils.isEmpty(date_end) ||
                "0".equals(date_start) || "0".equals(date_end)){
            return false;
        } else {
            long dateStart = Long.parseLong(date_start) * 1000;
            long dateEnd = Long.parseLong(date_end) * 1000;
            return System.currentTimeMillis() > dateStart && System.currentTimeMillis() < dateEnd;
        }
    }

    public static boolean onlySuperVip() {
        String date_end = SpUtils.getDataEnd();
        String cj_date_end = SpUtils.getCjDataEnd();
        // True when both stored end stamps are equal strings.
        return date_end.equals(cj_date_end);
    }

    public static String getVipStartDate() {
        String date_start = SpUtils.getDataStart();
        if (TextUtils.isEmpty(date_start)) {
            return "服务器返回的时间戳为空";
        } else {
            return TimeUtils.timeStampToTimeString(date_start,"yyyy年MM月dd日");
        }
    }

    public static String getVipEndDate() {
        // Despite its name, this local holds the end stamp.
        String date_start = SpUtils.getDataEnd();
        if (TextUtils.isEmpty(date_start)) {
            return "服务器返回的时间戳为空";
        } else {
            return TimeUtils.timeStampToTimeString(date_start,"yyyy年MM月dd日");
        }
    }

    public static String getSVipStartDate() {
        String date_start = SpUtils.getCjDataStart();
        if (TextUtils.isEmpty(date_start)) {
            return "服务器返回的时间戳为空";
        } else {
            return TimeUtils.timeStampToTimeString(date_start,"yyyy年MM月dd日");
        }
    }

    public static String getSVipEndDate() {
        String date_start = SpUtils.getCjDataEnd();
        if (TextUtils.isEmpty(date_start)) {
            return "服务器返回的时间戳为空";
        } else {
            return TimeUtils.timeStampToTimeString(date_start,"yyyy年MM月dd日");
        }
    }
}
