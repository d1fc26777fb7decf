package com.melsano.tbxapp.bean;

import java.util.List;

/**
 * A page of a list reply: the items and the total count of all pages.
 */
public class Lists<T> {
    private List<T> lists;
    private String total;

    public List<T> getLists() {
        return lists;
    }

    public void setLists(List<T> lists) {
        this.lists = lists;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
