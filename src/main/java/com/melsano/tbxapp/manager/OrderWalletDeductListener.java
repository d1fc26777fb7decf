package com.melsano.tbxapp.manager;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.user_order.bean.SignAContractResultBean;
import com.melsano.tbxapp.bean.BRes;

/**
 * Type of the auto-renew contract answer (isSignUrl), read by UserOrderLoader.
 */
public final class OrderWalletDeductListener extends TypeToken<BRes<SignAContractResultBean>> {
}
