/*
 * Same envelope type as OrderPaymentManagerToken1, a separate subclass giving Gson the
 * OrderPayModel payload type.
 */
package com.melsano.tbxapp.manager;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.user_order.bean.OrderPayModel;
import com.melsano.tbxapp.bean.BRes;

// 返回 OrderPayModel
class OrderPaymentManagerToken3 extends TypeToken<BRes<OrderPayModel>> { 
    public OrderPaymentManagerToken3() { }
}
