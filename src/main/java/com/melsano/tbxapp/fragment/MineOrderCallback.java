/*
 * Makes the mine fragment's order indicator visible when the order list request returns at least
 * one order.
 */
package com.melsano.tbxapp.fragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.user_order.bean.OrderModel;

import network2.EncryptedTypedCallback;

/**
 作用：  获取订单数量
 约束：  父级需要调用
 */
public final class MineOrderCallback extends EncryptedTypedCallback<OrderModel> {
    public final MainHomeMineFrag mineFrag;

    public MineOrderCallback(MainHomeMineFrag mFrag,
                             FragmentActivity requireActivity,
                             String uri,
                             TypeToken typeToken) {
        super(requireActivity, uri, typeToken);
        mineFrag = mFrag;
    }

    @Override
    public void onRequestSuccess(OrderModel orderModel) {
        // The view is only ever made visible here, never hidden, so an empty result leaves
        // whatever state the layout or an earlier call set.
        if (orderModel.getLists().size() > 0) {
            // 有订单时显示控件
            mineFrag.binding.superOrderText.setVisibility(View.VISIBLE);
        }
    }
}
