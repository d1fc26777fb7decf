/*
 * Holds configuration as string switches and channel lists, all settable through accessors. Only
 * one value has a derived reading here: isShowVipOtherApp treats extend_1 equal to "1" as on.
 * Every other value, including the channel lists, is returned as stored, with no parsing or
 * defaults.
 */
package com.melsano.tbxapp.bean;

import java.util.List;

public class ConfigureShowBean {
    /**
     * Kept as a raw string. No helper in this class turns it into a boolean.
     */
    private String is_show;

    private String click_free;
    private String app_version;
    private String extend_1;//扩展1
    private String extend_2;//扩展2

    /**
     * Null until set. The getter returns this same list object, so changes made through it are
     * seen here too.
     */
    private List<String> hidden_channel;
    private String city;
    private String open_web;
    private String five_star;
    private String mobile_city;


    /**
     * A single string, whereas the related hidden_contact_app_channel below holds a list.
     */
    private String hidden_all_contact_app_channel;
    private List<String> hidden_contact_app_channel;

    public String getIs_show() {
        return is_show;
    }

    public void setIs_show(String is_show) {
        this.is_show = is_show;
    }

    public String getApp_version() {
        return app_version;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public String getExtend_1() {
        return extend_1;
    }

    public void setExtend_1(String extend_1) {
        this.extend_1 = extend_1;
    }

    public String getExtend_2() {
        return extend_2;
    }

    public void setExtend_2(String extend_2) {
        this.extend_2 = extend_2;
    }

    public String getClick_free() {
        return click_free;
    }

    public void setClick_free(String click_free) {
        this.click_free = click_free;
    }

    public List<String> getHidden_channel() {
        return hidden_channel;
    }

    public void setHidden_channel(List<String> hidden_channel) {
        this.hidden_channel = hidden_channel;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getOpen_web() {
        return open_web;
    }

    public void setOpen_web(String open_web) {
        this.open_web = open_web;
    }

    public String getFive_star() {
        return five_star;
    }

    public void setFive_star(String five_star) {
        this.five_star = five_star;
    }

    public String getMobile_city() {
        return mobile_city;
    }

    public void setMobile_city(String mobile_city) {
        this.mobile_city = mobile_city;
    }

    /**
     * Only extend_1 equal to exactly "1" gives true. null, empty or other values give false, and
     * extend_2 has no such helper.
     */
    public boolean isShowVipOtherApp() {
        return "1".equals(extend_1);
    }

    public String getHidden_all_contact_app_channel() {
        return hidden_all_contact_app_channel;
    }

    public void setHidden_all_contact_app_channel(String hidden_all_contact_app_channel) {
        this.hidden_all_contact_app_channel = hidden_all_contact_app_channel;
    }

    public List<String> getHidden_contact_app_channel() {
        return hidden_contact_app_channel;
    }

    public void setHidden_contact_app_channel(List<String> hidden_contact_app_channel) {
        this.hidden_contact_app_channel = hidden_contact_app_channel;
    }
}
