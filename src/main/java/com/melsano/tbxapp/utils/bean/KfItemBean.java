/*
 * Holds one customer service entry: a name shown in the picker, plus the corpId and url passed to
 * the chat request. The constructor takes corpId, url and name in that order.
 */
package com.melsano.tbxapp.utils.bean;

public class KfItemBean {
    private String name;
    private String corpId;
    private String url;

    public KfItemBean(String corpId, String url, String name) {
        this.corpId = corpId;
        this.url = url;
        this.name = name;
    }

    public String getCorpId() {
        return corpId;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public void setCorpId(String corpId) {
        this.corpId = corpId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
