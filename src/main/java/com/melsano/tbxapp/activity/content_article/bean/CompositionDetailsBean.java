/*
 * Holds one article's id, title, body text, author and two bookrack values, with no logic beyond
 * plain getters and setters.
 */
package com.melsano.tbxapp.activity.content_article.bean;

public class CompositionDetailsBean {

    private String id;
    private String title;
    private String content;
    /**
     * Kept as the raw String it was set to; nothing here parses it into a number.
     */
    private String bookrack_id;
    /**
     * A String, not a boolean, so any check on it is a text comparison made outside this class.
     */
    private String is_bookrack;
    private String author;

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

    public String getBookrack_id() {
        return bookrack_id;
    }

    public void setBookrack_id(String bookrack_id) {
        this.bookrack_id = bookrack_id;
    }

    public String getIs_bookrack() {
        return is_bookrack;
    }

    public void setIs_bookrack(String is_bookrack) {
        this.is_bookrack = is_bookrack;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }
}
