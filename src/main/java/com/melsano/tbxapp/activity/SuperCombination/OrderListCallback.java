/*
 * Shows the order list response in the order screen: the adapter takes the response's lists, and
 * the empty view is visible exactly when that list has no entries.
 */
package com.melsano.tbxapp.activity.SuperCombination;

import android.content.Context;
import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.user_order.bean.OrderModel;
import com.melsano.tbxapp.bean.BRes;

import app.util2.JsonUtils;
import network2.EncryptedTypedCallback;

public final class OrderListCallback extends EncryptedTypedCallback<OrderModel> {

    public final SCOrderListActivity activity;

    public OrderListCallback(SCOrderListActivity activity, Context context, String requestUrl, TypeToken<BRes<OrderModel>> token) {
        super(context, requestUrl, token);
        this.activity = activity;
    }

    @Override
    public void onRequestSuccess(OrderModel orderModel) {
        activity.orderAdapter.setNewData(orderModel.getLists());

        // size() is called on getLists() directly, so a null list throws here rather than showing
        // the empty view.
        if (orderModel.getLists().size() == 0) {
            activity.binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            activity.binding.emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * The base class handles the decrypted body first; the list itself reaches onRequestSuccess
     * already parsed.
     */
    @Override
    public void onSuccessDecrypt(String responseContent) {
        super.onSuccessDecrypt(responseContent);
        responseContent = JsonUtils.formatJson(responseContent);
        responseContent = JsonUtils.unescapeUnicode(responseContent);
    }
}
