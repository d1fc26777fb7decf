/*
 * One code entry from the paged list that HttpRCManager.loadCodeList requests for an order, filled
 * by Gson through the type token ExchangeCodeListCallback is given.
 */
package com.melsano.tbxapp.activity.manager_r_code.bean;

/**
 * 兑换码列表子条目
 */
public class ExchangeCodeChildItemBean {
    /**
     * Field names stay in snake_case because Gson matches JSON keys to field names by default;
     * renaming one without an annotation leaves it null after parsing.
     */
    private String code;
    /**
     * Dates, ids and status are all kept as the raw strings from the response; nothing here parses
     * or formats them.
     */
    private String date_added;
    private String status;
    private String type;
    private String used_account_id;
    private String used_account_name;
    private String used_time;

    public String getCode() {
        return code;
    }
    public String getDate_added() {
        return date_added;
    }
    public String getStatus() {
        return status;
    }
    public String getType() {
        return type;
    }
    public String getUsed_account_id() {
        return used_account_id;
    }
    public String getUsed_account_name() {
        return used_account_name;
    }
    public String getUsed_time() {
        return used_time;
    }


    public void setCode(String code) {
        this.code = code;
    }
    public void setDate_added(String date_added) {
        this.date_added = date_added;
    }
    public void setStatus(String status) {
        this.status = status;
    }
    public void setType(String type) {
        this.type = type;
    }
    public void setUsed_account_id(String used_account_id) {
        this.used_account_id = used_account_id;
    }
    public void setUsed_account_name(String used_account_name) {
        this.used_account_name = used_account_name;
    }
    public void setUsed_time(String used_time) {
        this.used_time = used_time;
    }
}
