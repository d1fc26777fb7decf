/*
 * Plain holder of four string fields, each null until set; user_id and timestamp are stored, but
 * the callback reads only the other two.
 */
package com.melsano.tbxapp.activity.manager_zi_ran_pin_du.bean;

/**
 * Speech engine authorization token. ObtenoTokenRequestCallback passes warrant_id and expire_at
 * on to the engine's setAuthInfo.
 */
public class XianSheanTokenBean {
    private String warrant_id;
    /**
     * When non-empty this must be a decimal integer, since it goes through Long.parseLong: "123"
     * becomes 123L, while null or empty skips engine setup.
     */
    private String expire_at;
    private String user_id;
    private String timestamp;

    public String getExpire_at() {
        return expire_at;
    }

    public void setExpire_at(String expire_at) {
        this.expire_at = expire_at;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getWarrant_id() {
        return warrant_id;
    }

    public void setWarrant_id(String warrant_id) {
        this.warrant_id = warrant_id;
    }
}
