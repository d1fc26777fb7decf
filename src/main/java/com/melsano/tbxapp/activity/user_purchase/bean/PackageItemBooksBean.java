/*
 * Describes one book inside a package item by its id, name, cover, book_type and price, all
 * strings and all null until set.
 */
package com.melsano.tbxapp.activity.user_purchase.bean;

public class PackageItemBooksBean {
    private String id;
    private String name;
    private String thumb;
    /**
     * book_type is a string here while ThumbAndTypeBean keeps its type as an int, so moving a
     * value from one to the other needs parsing.
     */
    private String book_type;
    /**
     * Price is text, so parse it before any arithmetic.
     */
    private String price;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getBook_type() {
        return book_type;
    }

    public void setBook_type(String book_type) {
        this.book_type = book_type;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
