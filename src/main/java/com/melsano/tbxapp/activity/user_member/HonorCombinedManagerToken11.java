/*
 * The subclass keeps the full generic type at runtime, so Gson can parse the order state reply as
 * BRes<OrderStateInfoModel>.
 */
package com.melsano.tbxapp.activity.user_member;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.user_order.bean.OrderStateInfoModel;
import com.melsano.tbxapp.bean.BRes;

/**
 * 订单状态接口返回数据的类型
 */
class HonorCombinedManagerToken11 extends TypeToken<BRes<OrderStateInfoModel>> {
    public HonorCombinedManagerToken11() {}
}
