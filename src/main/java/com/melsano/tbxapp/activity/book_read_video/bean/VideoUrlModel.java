/*
 * Holds one url string, null until set.
 */
package com.melsano.tbxapp.activity.book_read_video.bean;

public class VideoUrlModel {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
