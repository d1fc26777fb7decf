/*
 * Holds four strings for one piece: author, title, content and yiwen, each null until set.
 */
package com.melsano.tbxapp.activity.content_party.bean;

public class SongChiBean {
    private String author;
    private String title;
    private String content;
    /**
     * yiwen is held beside content; no code here links the two or requires either one.
     */
    private String yiwen;

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getYiwen() {
        return yiwen;
    }

    public void setYiwen(String yiwen) {
        this.yiwen = yiwen;
    }
}
