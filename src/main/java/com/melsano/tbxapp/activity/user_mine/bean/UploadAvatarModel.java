/*
 * Holds one url string, stored and returned unchanged.
 */
package com.melsano.tbxapp.activity.user_mine.bean;

public class UploadAvatarModel {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
