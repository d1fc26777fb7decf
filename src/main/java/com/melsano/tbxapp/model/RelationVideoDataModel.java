/*
 * Flat record of five strings for one related video, name, is_buy, book_id, id and thumb, each
 * null until set.
 */
package com.melsano.tbxapp.model;

public class RelationVideoDataModel {
    private String name;
    /**
     * is_buy is a string, not a boolean; this class gives no meaning to its values.
     */
    private String is_buy;
    /**
     * book_id and id are independent fields; nothing checks one against the other.
     */
    private String book_id;
    private String id;
    private String thumb;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIs_buy() {
        return is_buy;
    }

    public void setIs_buy(String is_buy) {
        this.is_buy = is_buy;
    }

    public String getBook_id() {
        return book_id;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
