/*
 * Keeps a phone string and a start and end date pair, all as plain text.
 */
package com.melsano.tbxapp.model;

public class UserBean {
    private String phone;
    /**
     * Both dates stay unparsed strings, so nothing here checks that date_start comes before
     * date_end.
     */
    private String date_start;
    private String date_end;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getDate_start() {
        return date_start;
    }

    public void setDate_start(String date_start) {
        this.date_start = date_start;
    }

    public String getDate_end() {
        return date_end;
    }

    public void setDate_end(String date_end) {
        this.date_end = date_end;
    }
}
