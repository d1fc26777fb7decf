/*
 * Gson reads this subclass's generic superclass to parse the envelope with an OrderPayModel
 * payload.
 */
package com.melsano.tbxapp.manager;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.user_order.bean.OrderPayModel;
import com.melsano.tbxapp.bean.BRes;

// 返回 OrderPayModel
class OrderPaymentManagerToken1 extends TypeToken<BRes<OrderPayModel>> { 
    public OrderPaymentManagerToken1() { }
}
