/*
 * Both values are plain strings with no checking, so a null or empty address or version passes
 * through unchanged.
 */
package com.melsano.tbxapp.activity.book_read_video.bean;

/**
 * 类名：ReadDownLoadUrlModel
 * 类的功能说明：点读书下载地址及版本
 */
public class ReadDownLoadUrlModel {

    /**
     * The version is text, so comparing versions needs parsing by the caller.
     */
    private String click_book_version;
    private String click_book_url;

    public String getClick_book_url() {
        return click_book_url;
    }

    public String getClick_book_version() {
        return click_book_version;
    }

    public void setClick_book_url(String click_book_url) {
        this.click_book_url = click_book_url;
    }

    public void setClick_book_version(String click_book_version) {
        this.click_book_version = click_book_version;
    }
}
