/*
 * Checks membership and date windows stored in UserPrefs as strings of Unix seconds against the
 * device clock. It also formats the VIP end date for display.
 */
package com.melsano.tbxapp.manager;

import android.text.TextUtils;

import app.util2.DateUtils;
import app.util2.UserPrefs;

public final class MembershipDateUtils {

    /**
     * Returns a fixed message instead of a date when no end value is stored; otherwise DateUtils
     * formats it with a year-month-day pattern.
     */
    public static String getServerTimeText() {
        final String vipDateEnd = UserPrefs.getVipDateEnd();
        if (TextUtils.isEmpty(vipDateEnd)) {
            return "服务器返回的时间戳为空";
        }
        return DateUtils.format(vipDateEnd, "yyyy年MM月dd日");
    }

    public static boolean isVipValid() {
        final String vipDateStart = UserPrefs.getStringPref("vip_date_start"),
                     vipDateEnd = UserPrefs.getVipDateEnd();
        if ( (! TextUtils.isEmpty(vipDateStart))
             && (! TextUtils.isEmpty(vipDateEnd))
             && (! "0".equals(vipDateStart))
             && (! "0".equals(vipDateEnd)) ) {
            // Seconds are scaled to milliseconds: "1000" becomes 1000000. Both bounds are
            // exclusive. A non-numeric value throws NumberFormatException to the caller.
            final long start = Long.parseLong(vipDateStart) * 1000,
                       end = Long.parseLong(vipDateEnd) * 1000;
            return (System.currentTimeMillis() > start)
                && (System.currentTimeMillis() < end);
        }
        return false;
    }

    /**
     * Applies the same rule to the date_start and date_end keys: an empty or "0" value on either
     * key gives false.
     */
    public static boolean isWithinDateRange() {
        final String dateStart = UserPrefs.getStringPref("date_start"),
                     dateEnd = UserPrefs.getStringPref("date_end");
        if ( (! TextUtils.isEmpty(dateStart))
             && (! TextUtils.isEmpty(dateEnd))
             && (! "0".equals(dateStart))
             && (! "0".equals(dateEnd)) ) {
            long start = Long.parseLong(dateStart) * 1000,
                   end = Long.parseLong(dateEnd) * 1000;
            return (System.currentTimeMillis() > start)
                    && (System.currentTimeMillis() < end);
        }
        return false;
    }
}
