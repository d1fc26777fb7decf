package com.melsano.tbxapp.manager;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.user_order.bean.SignAContractResultBean;
import com.melsano.tbxapp.bean.BRes;

/**
 * Type of the auto-renew contract answer (unsignAgreementUrl), read by UserOrderLoader.
 */
public final class OrderWalletPaymentListener extends TypeToken<BRes<SignAContractResultBean>> {
}
