/*
 * Wraps one list of article items; the reference is stored and returned unchanged and is null
 * until set.
 */
package com.melsano.tbxapp.activity.content_article.bean;

import java.util.List;

public class CompositionListBean {

    private List<CompositionListItemBean> lists;

    public List<CompositionListItemBean> getLists() {
        return lists;
    }

    public void setLists(List<CompositionListItemBean> lists) {
        this.lists = lists;
    }
}
