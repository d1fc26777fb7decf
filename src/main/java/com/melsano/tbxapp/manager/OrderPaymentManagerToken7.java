/*
 * Gson type for the order-state reply; the payload's order_status then tells whether payment went
 * through.
 */
package com.melsano.tbxapp.manager;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.user_order.bean.OrderStateInfoModel;
import com.melsano.tbxapp.bean.BRes;

// 返回 OrderStateInfoModel
class OrderPaymentManagerToken7 extends TypeToken<BRes<OrderStateInfoModel>> { 
    public OrderPaymentManagerToken7() { }
}
