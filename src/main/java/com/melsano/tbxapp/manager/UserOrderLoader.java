/*
 * Sends two encrypted POST requests through xUtils for an activity: loadOrders to
 * ApiUrls.isSignUrl and loadAfterSales to ApiUrls.unsignAgreementUrl. Each reply goes to a request
 * object built with a fresh listener and the caller's callback. The context must be a BActivity,
 * because it adds the encrypted parameters.
 */
package com.melsano.tbxapp.manager;

import android.content.Context;

import api.ApiUrls;

import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.user_order.SignContractCallback;
import com.melsano.tbxapp.activity.user_order.UnsignContractCallback;

import org.xutils.http.RequestParams;
import org.xutils.x;

public final class UserOrderLoader {

    public final Context context;

    public UserOrderLoader(Context context) {
        this.context = context;
    }

    public final void loadOrders(final SignContractCallback onSuccess) {
        RequestParams params = new RequestParams(ApiUrls.isSignUrl);
        ((BActivity) context).addEncryptedParams(params, new String[0], new String[0]);
        x.http().post(params, new ContractSignRequest(
                context,
                params.getUri(),
                new OrderWalletDeductListener(),
                onSuccess
        ));
    }

    public final void loadAfterSales(final UnsignContractCallback onSuccess) {
        RequestParams params = new RequestParams(ApiUrls.unsignAgreementUrl);
        ((BActivity) context).addEncryptedParams(params, new String[0], new String[0]);
        x.http().post(params, new ContractSignRequestAlt(
                context,
                params.getUri(),
                new OrderWalletPaymentListener(),
                onSuccess
        ));
    }
}
