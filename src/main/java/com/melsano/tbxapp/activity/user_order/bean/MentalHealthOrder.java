/*
 * Holds a total kept as a String next to a list of MentalHealthOrderItemBean entries. Both are set
 * and read through plain accessors with no checks, so either may be null.
 */
package com.melsano.tbxapp.activity.user_order.bean;

import java.util.List;

//心理健康bean
public class MentalHealthOrder {

    private String total;
    private List<MentalHealthOrderItemBean> lists;

    public List<MentalHealthOrderItemBean> getLists() {
        return lists;
    }

    public String getTotal() {
        return total;
    }

    public void setLists(List<MentalHealthOrderItemBean> lists) {
        this.lists = lists;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
