/*
 * Holds one callback string, which stays null until setCallback is called.
 */
package com.melsano.tbxapp.bean;

public class HuaWeiCallBackBean {
    private String callback;

    public String getCallback() {
        return callback;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }
}
