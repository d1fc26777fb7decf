/*
 * Pairs an English text en with a Chinese text zh; each getter returns the stored string, null
 * when unset.
 */
package com.melsano.tbxapp.activity.content_party.bean;

public class OneEnglishModel {
    private String en;
    private String zh;

    public String getEn() {
        return en;
    }

    public void setEn(String en) {
        this.en = en;
    }

    public String getZh() {
        return zh;
    }

    public void setZh(String zh) {
        this.zh = zh;
    }
}
