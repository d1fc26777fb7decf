/*
 * Holds a book's detail data as the server sends it: name, cover, description, counts and a list
 * of units. Shelf and purchase flags arrive as strings, and two helpers turn them into booleans.
 */
package com.melsano.tbxapp.activity.book_words.bean;

import java.util.List;

public class PriveLorDetailsBean {
    private String name;
    private String thumb;
    private String desc;
    private String is_bookrack;
    private String bookrack_id;
    private String total_word;
    private String click_total;
    private List<PriveLorDetailsUnitBean> lists;
    /**
     * A string flag rather than a boolean; only isPurchase reads it.
     */
    private String is_buy;

    public String getBookrack_id() {
        return bookrack_id;
    }

    public String getClick_total() {
        return click_total;
    }

    public String getDesc() {
        return desc;
    }

    public String getIs_bookrack() {
        return is_bookrack;
    }

    public String getIs_buy() {
        return is_buy;
    }

    public List<PriveLorDetailsUnitBean> getLists() {
        return lists;
    }

    public String getName() {
        return name;
    }

    public String getThumb() {
        return thumb;
    }

    public String getTotal_word() {
        return total_word;
    }

    /**
     * True only for the exact string "1". A null, "0" or any other text counts as not on the
     * shelf. isPurchase applies the same rule to is_buy.
     */
    public boolean isAddBookshelf() {
        return "1".equals(this.is_bookrack);
    }

    public boolean isPurchase() {
        return "1".equals(this.is_buy);
    }

    public void setBookrack_id(String bookrack_id) {
        this.bookrack_id = bookrack_id;
    }

    public void setClick_total(String click_total) {
        this.click_total = click_total;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setIs_bookrack(String is_bookrack) {
        this.is_bookrack = is_bookrack;
    }

    public void setIs_buy(String is_buy) {
        this.is_buy = is_buy;
    }

    public void setLists(List<PriveLorDetailsUnitBean> lists) {
        this.lists = lists;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setTotal_word(String total_word) {
        this.total_word = total_word;
    }
}
