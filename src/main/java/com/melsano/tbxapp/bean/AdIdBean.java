/*
 * Holds a single ad id string, read and written through its accessors.
 */
package com.melsano.tbxapp.bean;

public class AdIdBean {

    private String adid;

    public String getAdid() {
        return adid;
    }

    public void setAdid(String adid) {
        this.adid = adid;
    }
}
