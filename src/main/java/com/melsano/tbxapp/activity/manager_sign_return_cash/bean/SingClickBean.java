/*
 * Holds the sign-in reply. result is a code "1" to "4" that SignClickCallback maps to a dialog,
 * and lose_day is passed to the result dialog; total is exposed only through its getter and
 * setter.
 */
package com.melsano.tbxapp.activity.manager_sign_return_cash.bean;

/**
 * 签到
 */
public class SingClickBean {

    private String result;
    private String lose_day;
    private String total;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getLose_day() {
        return lose_day;
    }

    public void setLose_day(String lose_day) {
        this.lose_day = lose_day;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

}
