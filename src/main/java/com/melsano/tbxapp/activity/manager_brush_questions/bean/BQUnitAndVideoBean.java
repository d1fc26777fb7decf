/*
 * Wraps one response that holds two lists: units in lists as BQUnitBean trees, and videos in
 * shipin as BQVideoBean entries. The getters return the stored references unchanged, so either
 * list is null if it was never set.
 */
package com.melsano.tbxapp.activity.manager_brush_questions.bean;

import java.util.List;

public class BQUnitAndVideoBean {
    /**
     * 单元列表集合
     */
    private List<BQUnitBean> lists;
    /**
     * 视频列表
     */
    private List<BQVideoBean> shipin;

    public List<BQUnitBean> getLists() {
        return lists;
    }

    public List<BQVideoBean> getShipin() {
        return shipin;
    }

    public void setLists(List<BQUnitBean> lists) {
        this.lists = lists;
    }

    public void setShipin(List<BQVideoBean> shipin) {
        this.shipin = shipin;
    }
}
