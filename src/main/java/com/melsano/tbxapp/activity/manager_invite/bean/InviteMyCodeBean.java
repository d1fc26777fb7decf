/*
 * Holds a single code string, stored and returned unchanged.
 */
package com.melsano.tbxapp.activity.manager_invite.bean;

public class InviteMyCodeBean {
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
