/*
 * Holds four profile strings (openid, nickname, headimgurl and sex), each behind a plain accessor
 * with no checks.
 */
package com.melsano.tbxapp.activity.user_mine.bean;

public class WxUserInfoModel {
    private String openid;
    private String nickname;
    private String headimgurl;
    /**
     * Kept as a string, so any comparison of its value is a text comparison.
     */
    private String sex;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
