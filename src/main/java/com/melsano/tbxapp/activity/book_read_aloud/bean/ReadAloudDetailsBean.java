/*
 * Describes one read-aloud book: identity, name, thumbnail, description, price, word total, shelf
 * and purchase flags, and its list of units. All scalar values are kept as strings, including
 * price and the word total, so no number parsing happens here. isPurchase is the only method that
 * interprets a value instead of just storing or returning it.
 */
package com.melsano.tbxapp.activity.book_read_aloud.bean;

import java.util.List;

public class ReadAloudDetailsBean {

    private String id;

    private String name;

    private String thumb;

    private String desc;

    private String price;

    private String total_word;

    private String is_bookrack;

    private String bookrack_id;

    /**
     * Stored as text; isPurchase is the only place in this class that reads its meaning.
     */
    private String is_buy;

    /**
     * Null until set; the getter returns this same list object, so changes made through it show up
     * here as well.
     */
    private List<ReadAloudUnitBean> unit_lists;

    public String getBookrack_id() {

        return bookrack_id;
    }

    public String getDesc() {

        return desc;
    }

    public String getId() {

        return id;
    }

    public String getIs_bookrack() {

        return is_bookrack;
    }

    public String getIs_buy() {

        return is_buy;
    }

    public String getName() {

        return name;
    }

    public String getPrice() {

        return price;
    }

    public String getThumb() {

        return thumb;
    }

    public String getTotal_word() {

        return total_word;
    }

    public List<ReadAloudUnitBean> getUnit_lists() {

        return unit_lists;
    }
    /**
     * Gives true only when is_buy is exactly "1"; "0", " 1" or null all give false. Calling equals
     * on the literal keeps a null is_buy from throwing.
     */
    public boolean isPurchase() {
        if ("1".equals(is_buy))
            return true;
        return false;
    }

    public void setBookrack_id(String bookrack_id) {

        this.bookrack_id = bookrack_id;
    }

    public void setDesc(String desc) {

        this.desc = desc;
    }

    public void setId(String id) {

        this.id = id;
    }

    public void setIs_bookrack(String is_bookrack) {

        this.is_bookrack = is_bookrack;
    }

    public void setIs_buy(String is_buy) {

        this.is_buy = is_buy;
    }

    public void setName(String name) {

        this.name = name;
    }

    public void setPrice(String price) {

        this.price = price;
    }

    public void setThumb(String thumb) {

        this.thumb = thumb;
    }

    public void setTotal_word(String total_word) {

        this.total_word = total_word;
    }

    public void setUnit_lists(List<ReadAloudUnitBean> unit_lists) {

        this.unit_lists = unit_lists;
    }

}
