/*
 * Holds app display settings as plain fields: a version string, a list of channel names to hide
 * and three string flags, where is_show uses "0" and "1". Setters store values as given, so an
 * unset list or flag stays null.
 */
package com.melsano.tbxapp.model;

import java.util.List;

/**
 * 配置显示的view的信息
 */
public class ConfigureShowBean {
    /**
     * app版本号
     */
    private String app_version;

    /**
     * 更多界面隐藏的栏目
     */
    private List<String> hidden_channel;

    /**
     * 是否显示点击即可免费
     */
    private String click_free;

    /**
     * 是否好评5星
     */
    private String five_star;

    /**
     * 是否是上架版 0 否 1是
     */
    private String is_show;

    public String getIs_show() {
        return is_show;
    }

    public void setIs_show(String is_show) {
        this.is_show = is_show;
    }

    public String getFive_star() {
        return five_star;
    }

    public void setFive_star(String five_star) {
        this.five_star = five_star;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this bean.
     */
    public List<String> getHidden_channel() {
        return hidden_channel;
    }

    public void setHidden_channel(List<String> hidden_channel) {
        this.hidden_channel = hidden_channel;
    }

    public String getApp_version() {
        return app_version;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public String getClick_free() {
        return click_free;
    }

    public void setClick_free(String click_free) {
        this.click_free = click_free;
    }

}
