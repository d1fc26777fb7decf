/*
 * Opens the product info screen when an order row is tapped, but only if the first product's book
 * has type "2"; taps on other types do nothing.
 */
package com.melsano.tbxapp.activity.SuperCombination;

import android.view.View;
import android.widget.AdapterView;

import com.melsano.tbxapp.activity.user_order.bean.OrderItemModel;
import com.melsano.tbxapp.bean.BookItemModel;

public final class OrderListItemClickListener implements AdapterView.OnItemClickListener {

    public final SCOrderListActivity activity;

    public OrderListItemClickListener(SCOrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        OrderItemModel itemModel = activity.orderAdapter.getItem(position);
        // Only the first product is checked, and an order with no products throws here.
        BookItemModel bookItemModel = itemModel.getProducts().get(0).getBookinfo();

        if ("2".equals(bookItemModel.getType())) {
            ScProductInfoActivity.start(activity.currentActivity,
                    bookItemModel.getId());
        }
    }
}
