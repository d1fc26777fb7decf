package app.util2;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DateUtils {

    public static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /**
     * Formats a date the server sent. The server sends Unix timestamps in seconds ("1700000000");
     * a 13-digit value is taken as milliseconds, and a "yyyy-MM-dd[ HH:mm:ss]" text is parsed as
     * such. Anything else is returned unchanged, and null or empty gives "".
     */
    public static String format(String value, String pattern) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        String text = value.trim();
        if (text.matches("\\d+")) {
            long time = Long.parseLong(text);
            return format(text.length() >= 13 ? time : time * 1000L, pattern);
        }
        for (String source : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"}) {
            try {
                Date date = new SimpleDateFormat(source, Locale.CHINA).parse(text);
                return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
            } catch (ParseException ignored) {
            }
        }
        return text;
    }

    public static String formatDate(long millis) {
        return format(millis, "yyyy-MM-dd");
    }

    public static String formatDateTime(long millis) {
        return format(millis, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Seconds as "mm:ss", or "HH:mm:ss" from one hour on.
     */
    public static String formatDuration(long seconds) {
        long hours = seconds / 3600, minutes = (seconds % 3600) / 60, secs = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.ROOT, "%02d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.ROOT, "%02d:%02d", minutes, secs);
    }

    /**
     * month is 0-based, as in Calendar (11 is December).
     */
    public static int daysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * First day of the month as "yyyy-MM-dd"; month is 0-based.
     */
    public static String startOfMonth(int year, int month) {
        return String.format(Locale.ROOT, "%04d-%02d-01", year, month + 1);
    }

    /**
     * Last day of the month as "yyyy-MM-dd"; month is 0-based.
     */
    public static String endOfMonth(int year, int month) {
        return String.format(Locale.ROOT, "%04d-%02d-%02d", year, month + 1, daysInMonth(year, month));
    }
}
