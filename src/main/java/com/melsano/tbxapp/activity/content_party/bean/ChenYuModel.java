/*
 * Holds five string properties, chengyu, pinyin, fanli, diangu and chuchu, each in a private field
 * with a plain getter and setter that do no checks or conversion. All five stay null until set,
 * and the object has no behaviour beyond these accessors.
 */
package com.melsano.tbxapp.activity.content_party.bean;

/**
 * 成语查询接口
 */
public class ChenYuModel {

    private String chengyu;
    private String pinyin;
    private String fanli;
    private String diangu;
    private String chuchu;

    public String getChengyu() {
        return chengyu;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getFanli() {
        return fanli;
    }

    public String getDiangu() {
        return diangu;
    }

    public String getChuchu() {
        return chuchu;
    }

    public void setChengyu(String chengyu) {
        this.chengyu = chengyu;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setFanli(String fanli) {
        this.fanli = fanli;
    }

    public void setDiangu(String diangu) {
        this.diangu = diangu;
    }

    public void setChuchu(String chuchu) {
        this.chuchu = chuchu;
    }
}
