/*
 * Wraps one list of DalteNixItemBean entries; the getter returns that list itself, or null when
 * unset.
 */
package com.melsano.tbxapp.activity.book_hb.bean;

import java.util.List;

public class DalteNixBean {
    private List<DalteNixItemBean> lists;

    public List<DalteNixItemBean> getLists() {
        return lists;
    }

    public void setLists(List<DalteNixItemBean> lists) {
        this.lists = lists;
    }
}
