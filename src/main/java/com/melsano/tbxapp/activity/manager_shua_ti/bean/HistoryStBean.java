/*
 * Holds one history record as flat fields for an account, a textbook and its catalogs, with a
 * success count, a total and a date string. Setters and getters pass values through unchanged.
 * getDateS is the only derived value; it cuts the date part off date_added.
 */
package com.melsano.tbxapp.activity.manager_shua_ti.bean;

@Deprecated
public class HistoryStBean {

    /**
     * Set and read only through its own accessors; it is not derived from date_added.
     */
    private String shotDate;

    private int account_id;
    private String catalog_ids;
    private String catalog_names;
    private String date_added;
    private String range_key;
    /**
     * success_total and total are plain counts with no check that one stays within the other.
     */
    private int success_total;
    private int textbook_id;
    private String textbook_name;
    private int total;

    public int getAccount_id() {
        return account_id;
    }

    public String getCatalog_ids() {
        return catalog_ids;
    }

    public String getCatalog_names() {
        return catalog_names;
    }

    /**
     * Splits on a single space and keeps the first piece, so "D T" gives "D", and a value with no
     * space comes back whole; date_added must be set first, because a null value throws
     * NullPointerException here.
     */
    public String getDateS() {
        return date_added.split(" ")[0];
    }

    public String getDate_added() {
        return date_added;
    }

    public String getRange_key() {
        return range_key;
    }

    public String getShotDate() {
        return shotDate;
    }

    public int getSuccess_total() {
        return success_total;
    }

    public int getTextbook_id() {
        return textbook_id;
    }

    public String getTextbook_name() {
        return textbook_name;
    }

    public int getTotal() {
        return total;
    }

    public void setAccount_id(int account_id) {
        this.account_id = account_id;
    }

    public void setCatalog_ids(String catalog_ids) {
        this.catalog_ids = catalog_ids;
    }

    public void setCatalog_names(String catalog_names) {
        this.catalog_names = catalog_names;
    }

    public void setDate_added(String date_added) {
        this.date_added = date_added;
    }

    public void setRange_key(String range_key) {
        this.range_key = range_key;
    }

    public void setShotDate(String shotDate) {
        this.shotDate = shotDate;
    }

    public void setSuccess_total(int success_total) {
        this.success_total = success_total;
    }

    public void setTextbook_id(int textbook_id) {
        this.textbook_id = textbook_id;
    }

    public void setTextbook_name(String textbook_name) {
        this.textbook_name = textbook_name;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
