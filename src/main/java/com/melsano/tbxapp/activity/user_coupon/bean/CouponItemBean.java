/*
 * Mutable holder for one coupon record, with a getter and setter per field and no other logic.
 * Every value, including amounts and times, is kept as a String, so callers must parse them and
 * handle null themselves.
 */
package com.melsano.tbxapp.activity.user_coupon.bean;

public class CouponItemBean {

    /**
     * All fields start as null; nothing in this class sets defaults or checks values, so a getter
     * returns null until its setter has been called.
     */
    private String id;
    private String order_no;
    private String type;
    private String code;
    /**
     * Dates and times are raw text and no format is enforced here, so any comparison or display
     * must parse them first.
     */
    private String date_added;
    private String used_time;
    private String status;
    private String zk;
    private String name;
    private String desc;
    /**
     * The amounts are text, so arithmetic needs parsing, and a non-numeric value fails only at the
     * point where it is parsed.
     */
    private String coupon_total;
    private String min_money;
    private String use_rule;
    private String validity_time;
    private String gdyh;


    public String getId() {
        return id;
    }



    public String getType() {
        return type;
    }

    public String getCode() {
        return code;
    }

    public String getDate_added() {
        return date_added;
    }

    public String getUsed_time() {
        return used_time;
    }

    public String getStatus() {
        return status;
    }

    public String getZk() {
        return zk;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getCoupon_total() {
        return coupon_total;
    }

    public String getMin_money() {
        return min_money;
    }

    public String getUse_rule() {
        return use_rule;
    }

    public String getValidity_time() {
        return validity_time;
    }
    public String getGdyh(){
        return gdyh;
    }

    public String getOrder_no() {
        return order_no;
    }

    /**
     * Setters assign directly with no validation, so null or empty values are stored as given.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDate_added(String date_added) {
        this.date_added = date_added;
    }

    public void setUsed_time(String used_time) {
        this.used_time = used_time;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setZk(String zk) {
        this.zk = zk;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setCoupon_total(String coupon_total) {
        this.coupon_total = coupon_total;
    }

    public void setMin_money(String min_money) {
        this.min_money = min_money;
    }

    public void setUse_rule(String use_rule) {
        this.use_rule = use_rule;
    }

    public void setValidity_time(String validity_time) {
        this.validity_time = validity_time;
    }
    public void setGdyh(String gdyh) {
        this.gdyh = gdyh;
    }
}
