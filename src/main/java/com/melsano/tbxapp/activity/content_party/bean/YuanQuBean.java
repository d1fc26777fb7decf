/*
 * Holds author, title and content for one piece, plus note and translation as two more strings.
 */
package com.melsano.tbxapp.activity.content_party.bean;

public class YuanQuBean {
    private String author;
    private String title;
    private String content;
    /**
     * note and translation are independent fields; either may be null while content is set, since
     * no code here checks them.
     */
    private String note;
    private String translation;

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

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getTranslation() {
        return translation;
    }

    public void setTranslation(String translation) {
        this.translation = translation;
    }
}
