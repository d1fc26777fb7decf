package com.melsano.tbxapp.activity.user_order.bean;

/**
 * Payment state of an order; order_status "2" means paid.
 */
public class OrderStateInfoModel {
    private String order_status;

    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }
}
