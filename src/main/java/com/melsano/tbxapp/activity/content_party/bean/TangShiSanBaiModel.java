/*
 * Holds author, title, intro and content strings for one entry, each null until set.
 */
package com.melsano.tbxapp.activity.content_party.bean;

public class TangShiSanBaiModel {
    private String author;
    private String title;
    /**
     * intro is kept apart from content; nothing here requires either to be present.
     */
    private String intro;
    private String content;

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

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
