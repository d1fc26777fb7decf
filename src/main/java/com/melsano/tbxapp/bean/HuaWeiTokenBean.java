/*
 * Holds a single access_token string, which is null until set; the bean does no checks on it.
 */
package com.melsano.tbxapp.bean;

public class HuaWeiTokenBean {
    private String access_token;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }
}
