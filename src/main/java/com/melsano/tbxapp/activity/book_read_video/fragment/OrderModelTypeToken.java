/*
 * Captures the generic type of a response wrapper holding one OrderModel, so Gson can parse
 * order-list replies.
 */
package com.melsano.tbxapp.activity.book_read_video.fragment;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.user_order.bean.OrderModel;
import com.melsano.tbxapp.bean.BRes;

class OrderModelTypeToken extends TypeToken<BRes<OrderModel>> {
    public OrderModelTypeToken() {
    }
}
