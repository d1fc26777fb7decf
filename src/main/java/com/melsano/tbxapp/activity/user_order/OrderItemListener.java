/*
 * Pairs an order item with the refund listener of the order screen, as a PayDialog.PayListener.
 * Both references are fixed at construction.
 */
package com.melsano.tbxapp.activity.user_order;

import com.melsano.tbxapp.activity.user_order.bean.OrderItemModel;

import dialog.PayDialog;

public final class OrderItemListener implements PayDialog.PayListener {

    public final UcOrderActivity.RefundListenerImpl parent;
    public final OrderItemModel item;

    public OrderItemListener(
            UcOrderActivity.RefundListenerImpl parent,
            OrderItemModel model) {
        this.parent = parent;
        this.item = model;
    }
}
