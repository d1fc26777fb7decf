/*
 * Holds a list of AttrModel entries, a list of BookItemModel items and a total kept as text. Each
 * field has a plain getter and setter, and nothing is initialised, so all fields start null.
 */
package com.melsano.tbxapp.activity.book_read_video.bean;

import com.melsano.tbxapp.bean.AttrModel;
import com.melsano.tbxapp.bean.BookItemModel;

import java.util.ArrayList;

public class BookReadVideoModel {

    private ArrayList<AttrModel> attr;
    private ArrayList<BookItemModel> lists;
    /**
     * The total is a String, so callers must parse it before doing arithmetic with it.
     */
    private String total;

    public ArrayList<AttrModel> getAttr() {
        return attr;
    }

    public ArrayList<BookItemModel> getLists() {
        return lists;
    }

    public String getTotal() {
        return total;
    }

    public void setAttr(ArrayList<AttrModel> attr) {
        this.attr = attr;
    }

    public void setLists(ArrayList<BookItemModel> lists) {
        this.lists = lists;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
