/*
 * Holds the data for one calendar cell: a day string, an optional second day string, a count, a
 * selection flag, a history flag and an isSelf string. Every field is stored and returned exactly
 * as given, except through getDay3, which pads a one-character day with a leading zero.
 */
package com.melsano.tbxapp.activity.manager_shua_ti.bean;

import android.text.TextUtils;

@Deprecated
public class CalendarBean {
    /**
     * 天
     */
    private String day;

    /**
     * 天2
     */
    private String day2;

    /**
     * 次数
     */
    private int count;


    /**
     * 是否选中
     */
    private boolean select;

    /**
     * 历史下面是否有记录
     */
    private boolean isHaveHistory;

    /**
     * Held as a String, not a boolean, and never parsed here; it stays null until setIsSelf is
     * called.
     */
    private String isSelf;

    /**
     * day2 and isSelf stay null, and both flags start false.
     */
    public CalendarBean(String day, int count) {
        this.day = day;
        this.count = count;
    }

    /**
     * The flags start false and isSelf stays null, the same as with the shorter constructor.
     */
    public CalendarBean(String day, String day2, int count) {
        this.day = day;
        this.day2 = day2;
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public String getDay() {
        return day;
    }

    public String getDay2() {
        return day2;
    }

    //格式化 day (有些天是个位数,统一转换为 形如: 03 ,09 ,12)
    public String getDay3() {
        // Null and empty both give "". Only a length of exactly one is padded, so "5" becomes
        // "05", while "12" and "123" come back unchanged.
        if (TextUtils.isEmpty(day))
            return "";
        else if (day.length() == 1)
            return new StringBuilder("0").append(day).toString();
        else
            return day;
    }

    public String getIsSelf() {
        return isSelf;
    }

    public boolean isHaveHistory() {
        return isHaveHistory;
    }

    public boolean isSelect() {
        return select;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setDay2(String day2) {
        this.day2 = day2;
    }

    public void setHaveHistory(boolean haveHistory) {
        isHaveHistory = haveHistory;
    }

    public void setIsSelf(String isSelf) {
        this.isSelf = isSelf;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
