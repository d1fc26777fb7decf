/*
 * Holds one book entry with its shelf ids, tags and thumbnail, each kept as a string or string
 * list exactly as set. Its one derived value, isAddBookshelf, turns the is_bookrack text into a
 * boolean.
 */
package com.melsano.tbxapp.activity.book_answer.bean;

import java.util.List;

@Deprecated
public class AnswerBookItemBean {
    private String bookrack_id;
    private String id;
    private String is_bookrack;
    private String name;
    private String rack_id;
    private List<String> tag;
    private String thumb;

    public String getBookrack_id() {
        return this.bookrack_id;
    }

    public String getId() {
        return this.id;
    }

    public String getIs_bookrack() {
        return this.is_bookrack;
    }

    public String getName() {
        return this.name;
    }

    public String getRack_id() {
        return this.rack_id;
    }

    public List<String> getTag() {
        return this.tag;
    }

    public String getThumb() {
        return this.thumb;
    }

    /**
     * Only the exact text "1" gives true; null, "0" or any other value gives false, and calling
     * equals on the literal means a null field never throws.
     */
    public boolean isAddBookshelf() {
        return "1".equals(this.is_bookrack);
    }

    public void setBookrack_id(String bookrack_id) {
        this.bookrack_id = bookrack_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_bookrack(String is_bookrack) {
        this.is_bookrack = is_bookrack;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRack_id(String rack_id) {
        this.rack_id = rack_id;
    }

    public void setTag(List<String> tag) {
        this.tag = tag;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
