/*
 * Holds four values as strings with plain getters and setters and no logic: an expiry, a
 * timestamp, a warrant id and a user id. Since the times are strings, any parsing or comparison is
 * up to the callers.
 */
package com.melsano.tbxapp.activity.manager_zi_ran_pin_du.data;

public class XianSheanTokenBean {


    private String expire_at;
    private String timestamp;
    private String warrant_id;
    private String user_id;

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getExpire_at() {
        return expire_at;
    }

    public void setExpire_at(String expire_at) {
        this.expire_at = expire_at;
    }

    public String getWarrant_id() {
        return warrant_id;
    }

    public void setWarrant_id(String warrant_id) {
        this.warrant_id = warrant_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
