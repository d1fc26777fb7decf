/*
 * Holds a package download address and its version as two strings with plain getters and setters;
 * nothing is checked or derived, so null means never set.
 */
package com.melsano.tbxapp.model;

public class DownLoadBookModel {

    /**
     * click_book_url : 点读书压缩包下载地址
     * click_book_version : 1.0.0
     */

    private String click_book_url;
    private String click_book_version;

    public String getClick_book_url() {
        return click_book_url;
    }

    public void setClick_book_url(String click_book_url) {
        this.click_book_url = click_book_url;
    }

    public String getClick_book_version() {
        return click_book_version;
    }

    public void setClick_book_version(String click_book_version) {
        this.click_book_version = click_book_version;
    }
}
