/*
 * Wraps a book-list response made of filter attributes and book items. Either list is null until
 * it is set.
 */
package com.melsano.tbxapp.activity.book_words.bean;

import com.melsano.tbxapp.bean.AttrModel;
import com.melsano.tbxapp.bean.BookItemModel;

import java.util.List;

public class PriveLorListBean {
    private List<AttrModel> attr;
    private List<BookItemModel> lists;

    public List<AttrModel> getAttr() {
        return attr;
    }

    public List<BookItemModel> getLists() {
        return lists;
    }

    public void setAttr(List<AttrModel> attr) {
        this.attr = attr;
    }

    public void setLists(List<BookItemModel> lists) {
        this.lists = lists;
    }

}
