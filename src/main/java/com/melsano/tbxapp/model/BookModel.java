/*
 * Groups a list of AttrModel entries from the bean package, a list of BookItemModel entries and
 * two strings; both lists are stored and returned by reference, never copied.
 */
package com.melsano.tbxapp.model;

import java.util.List;

public class BookModel {
    private List<com.melsano.tbxapp.bean.AttrModel> attr;
    private List<BookItemModel> lists;
    private String click_book_url;
    /**
     * total is kept as text; nothing here converts it to a number, so callers must parse it and
     * allow for null.
     */
    private String total;

    public List<com.melsano.tbxapp.bean.AttrModel> getAttr() {
        return attr;
    }

    public void setAttr(List<com.melsano.tbxapp.bean.AttrModel> attr) {
        this.attr = attr;
    }

    public List<BookItemModel> getLists() {
        return lists;
    }

    public void setLists(List<BookItemModel> lists) {
        this.lists = lists;
    }

    public String getClick_book_url() {
        return click_book_url;
    }

    public void setClick_book_url(String click_book_url) {
        this.click_book_url = click_book_url;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
