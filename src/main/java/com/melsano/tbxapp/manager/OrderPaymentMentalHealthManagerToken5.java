/*
 * Gson type BRes<OrderStateInfoModel>, whose payload's order_status field holds the order's
 * payment state for polling.
 */
package com.melsano.tbxapp.manager;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.user_order.bean.OrderStateInfoModel;
import com.melsano.tbxapp.bean.BRes;

// 返回 OrderStateInfoModel
class OrderPaymentMentalHealthManagerToken5 extends TypeToken<BRes<OrderStateInfoModel>> {
    public OrderPaymentMentalHealthManagerToken5() { }
}
