/*
 * Holds one book row as the server sends it, with flags and counts kept as strings.
 * getCollectionID chooses which of the two shelf ids to use for a collection request.
 */
package com.melsano.tbxapp.activity.book_words.bean;

import android.text.TextUtils;

@Deprecated
public class PriveLorListItemBean {
    private String id;
    private String name;
    private String desc;
    private String thumb;
    private String is_bookrack;
    private String bookrack_id;
    private String total_word;
    private String error_total;
    private String rack_id;

    public String getBookrack_id() {
        return bookrack_id;
    }

    /**
     * Returns bookrack_id unless it is null or empty, in which case it returns rack_id. For
     * example, bookrack_id "" and rack_id "12" give "12", while bookrack_id "7" gives "7". When
     * both are empty, the result is rack_id as stored, which may be null.
     */
    public String getCollectionID() {
        if (TextUtils.isEmpty(this.bookrack_id)) {
            return this.rack_id;
        } else {
            return this.bookrack_id;
        }
    }

    public String getDesc() {
        return desc;
    }

    public String getError_total() {
        return error_total;
    }

    public String getId() {
        return id;
    }

    public String getIs_bookrack() {
        return is_bookrack;
    }

    public String getName() {
        return name;
    }

    public String getRack_id() {
        return rack_id;
    }

    public String getThumb() {
        return thumb;
    }

    public String getTotal_word() {
        return total_word;
    }

    /**
     * True only when is_bookrack is exactly "1". A null or "0" means the book is not collected.
     */
    public boolean isAddBookshelf() {
        return "1".equals(this.is_bookrack);
    }

    public void setBookrack_id(String bookrack_id) {
        this.bookrack_id = bookrack_id;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setError_total(String error_total) {
        this.error_total = error_total;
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

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setTotal_word(String total_word) {
        this.total_word = total_word;
    }
}
