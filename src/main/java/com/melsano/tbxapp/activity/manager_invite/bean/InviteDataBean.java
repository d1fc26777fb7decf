/*
 * Mutable holder for four string values with a getter and setter each. No validation or conversion
 * happens, so values that look numeric, such as invite_count, stay Strings. Every field is null
 * until its setter runs.
 */
package com.melsano.tbxapp.activity.manager_invite.bean;

public class InviteDataBean {

    private String can_get_day;
    private String code;
    private String get_gift_days;
    private String invite_count;

    public String getCan_get_day() {
        return can_get_day;
    }

    public String getCode() {
        return code;
    }

    public String getGet_gift_days() {
        return get_gift_days;
    }

    public String getInvite_count() {
        return invite_count;
    }

    public void setCan_get_day(String can_get_day) {
        this.can_get_day = can_get_day;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setGet_gift_days(String get_gift_days) {
        this.get_gift_days = get_gift_days;
    }

    public void setInvite_count(String invite_count) {
        this.invite_count = invite_count;
    }
}
