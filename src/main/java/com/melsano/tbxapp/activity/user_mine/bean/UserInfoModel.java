/*
 * Carries the signed-in user's record as sixteen string fields, each with a plain getter and
 * setter. The login TypeToken classes name BRes<UserInfoModel> so Gson can fill it. Nothing
 * converts or checks values here, so numbers, flags and dates all arrive and stay as text.
 */
package com.melsano.tbxapp.activity.user_mine.bean;

/**
 * The signed-in user as the server sends it (login, register, user info). Dates are Unix timestamps in seconds.
 */
public class UserInfoModel {
    /**
     * Gson matches reply keys against these field names, underscores included, by default.
     * Renaming a field stops its key from being filled unless a serialized name is set.
     */
    private String id;
    private String userkey;
    private String phone;
    private String nick_name;
    private String image;
    private String sex;
    private String grade;
    /**
     * A string, not a boolean, so any check on it compares text.
     */
    private String is_new;
    private String member_class;
    /**
     * Two start/end pairs, date_start/date_end and vip_date_start/vip_date_end, are still text
     * that a caller must convert before comparing with the clock.
     */
    private String date_start;
    private String date_end;
    private String vip_date_start;
    private String vip_date_end;
    private String praise;
    /**
     * invite_code and inviter are separate fields; setting one leaves the other unchanged.
     */
    private String invite_code;
    private String inviter;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserkey() {
        return userkey;
    }

    public void setUserkey(String userkey) {
        this.userkey = userkey;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getIs_new() {
        return is_new;
    }

    public void setIs_new(String is_new) {
        this.is_new = is_new;
    }

    public String getMember_class() {
        return member_class;
    }

    public void setMember_class(String member_class) {
        this.member_class = member_class;
    }

    public String getDate_start() {
        return date_start;
    }

    public void setDate_start(String date_start) {
        this.date_start = date_start;
    }

    public String getDate_end() {
        return date_end;
    }

    public void setDate_end(String date_end) {
        this.date_end = date_end;
    }

    public String getVip_date_start() {
        return vip_date_start;
    }

    public void setVip_date_start(String vip_date_start) {
        this.vip_date_start = vip_date_start;
    }

    public String getVip_date_end() {
        return vip_date_end;
    }

    public void setVip_date_end(String vip_date_end) {
        this.vip_date_end = vip_date_end;
    }

    public String getPraise() {
        return praise;
    }

    public void setPraise(String praise) {
        this.praise = praise;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public String getInviter() {
        return inviter;
    }

    public void setInviter(String inviter) {
        this.inviter = inviter;
    }
}
