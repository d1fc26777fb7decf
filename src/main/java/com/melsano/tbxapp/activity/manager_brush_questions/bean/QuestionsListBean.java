/*
 * Holds one fetched batch of questions: the list of QuestionsItemBean, a range_key string and a
 * total. All three are returned as stored, with no defaults, so any of them may be null when
 * absent.
 */
package com.melsano.tbxapp.activity.manager_brush_questions.bean;

import java.util.List;

public class QuestionsListBean {
    /**
     * lists
     * range_key
     * total
     */
    private List<QuestionsItemBean> lists;
    private String range_key;
    private String total;

    public List<QuestionsItemBean> getLists() {
        return lists;
    }

    public String getRange_key() {
        return range_key;
    }

    public String getTotal() {
        return total;
    }

    public void setLists(List<QuestionsItemBean> lists) {
        this.lists = lists;
    }

    public void setRange_key(String range_key) {
        this.range_key = range_key;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
