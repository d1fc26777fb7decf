/*
 * Describes one item of a package: name, type, price, cover and id, plus the books under it in
 * books; select is a flag kept beside these fields.
 */
package com.melsano.tbxapp.activity.user_purchase.bean;

import java.util.List;

public class PackageItemBean {
    /**
     * A primitive, so it starts false for every new item until setSelect(true) is called.
     */
    private boolean select;
    private String name;
    private String type;
    private String price;
    private String thumb;
    private String id;
    /**
     * Like packageX in PackageBean, this list is stored and returned by reference and is null
     * until set.
     */
    private List<PackageItemBooksBean> books;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<PackageItemBooksBean> getBooks() {
        return books;
    }

    public void setBooks(List<PackageItemBooksBean> books) {
        this.books = books;
    }
}
