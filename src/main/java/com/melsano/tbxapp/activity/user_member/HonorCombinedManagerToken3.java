/*
 * The subclass keeps the full generic type at runtime, so Gson can parse the order submit reply as
 * BRes<OrderPayModel>.
 */
package com.melsano.tbxapp.activity.user_member;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.user_order.bean.OrderPayModel;
import com.melsano.tbxapp.bean.BRes;

/**
 * 提交订单接口返回数据的类型
 */
class HonorCombinedManagerToken3 extends TypeToken<BRes<OrderPayModel>> {
    public HonorCombinedManagerToken3() {}
}
