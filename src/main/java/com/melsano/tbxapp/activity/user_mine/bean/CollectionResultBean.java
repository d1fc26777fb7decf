/*
 * Holds the list of collection items from a result, with a plain getter and setter and no checks.
 */
package com.melsano.tbxapp.activity.user_mine.bean;

import java.util.List;

public class CollectionResultBean {
    private List<CollectionItemModel> lists;

    public List<CollectionItemModel> getLists() {
        return lists;
    }

    public void setLists(List<CollectionItemModel> lists) {
        this.lists = lists;
    }
}
