/*
 * Wraps a list of OrderItemModel orders with a total held as a String. The accessors store and
 * return the same references without checks.
 */
package com.melsano.tbxapp.activity.user_order.bean;

import java.util.List;

public class OrderModel {
    private List<OrderItemModel> lists;
    private String total;

    public List<OrderItemModel> getLists() {
        return lists;
    }

    public String getTotal() {
        return total;
    }

    public void setLists(List<OrderItemModel> lists) {
        this.lists = lists;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
