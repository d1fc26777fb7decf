/*
 * Holds one article entry with the same six values as the details bean, stored as Strings with
 * plain getters and setters and no checks.
 */
package com.melsano.tbxapp.activity.content_article.bean;

public class CompositionListItemBean {

    private String id;
    private String title;
    /**
     * Can hold the full body text; nothing here shortens it for list display.
     */
    private String content;
    private String author;
    /**
     * Stored as text, so a flag-like value is never converted to a boolean in this class.
     */
    private String is_bookrack;
    private String bookrack_id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getIs_bookrack() {
        return is_bookrack;
    }

    public void setIs_bookrack(String is_bookrack) {
        this.is_bookrack = is_bookrack;
    }

    public String getBookrack_id() {
        return bookrack_id;
    }

    public void setBookrack_id(String bookrack_id) {
        this.bookrack_id = bookrack_id;
    }
}
