/*
 * Holds an audio book's download URL and its version as two plain strings, read and written only
 * through the getters and setters below.
 */
package com.melsano.tbxapp.activity.book_audio.bean;

/**
 * 音频下载地址
 */
@Deprecated
public class AudioDownLoadUrlModel {

    private String ebook_url;
    private String ebook_version;

    public String getEbook_url() {
        return ebook_url;
    }

    public String getEbook_version() {
        return ebook_version;
    }

    public void setEbook_url(String ebook_url) {
        this.ebook_url = ebook_url;
    }

    public void setEbook_version(String ebook_version) {
        this.ebook_version = ebook_version;
    }
}
