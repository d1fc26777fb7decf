/*
 * Wraps a list of XkWBookItemBean entries and a total count; both are stored as given, and total
 * is never compared with the list's size.
 */
package com.melsano.tbxapp.activity.manager_shua_ti.bean;

import java.util.List;

@Deprecated
public class XkWBookBean {
    private List<XkWBookItemBean> lists;
    private int total;

    public List<XkWBookItemBean> getLists() {
        return lists;
    }

    public int getTotal() {
        return total;
    }

    public void setLists(List<XkWBookItemBean> lists) {
        this.lists = lists;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
