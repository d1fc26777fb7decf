/*
 * Gson type BRes<OrderPayModel>: subclassing keeps the payload type readable at runtime despite
 * generic erasure.
 */
package com.melsano.tbxapp.manager;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.user_order.bean.OrderPayModel;
import com.melsano.tbxapp.bean.BRes;

class OrderPaymentMentalHealthManagerToken1 extends TypeToken<BRes<OrderPayModel>> { // ResTypeClass
    public OrderPaymentMentalHealthManagerToken1() {  }
}
