/*
 * Handles the contract-status reply in the refund flow. A signed contract moves on to
 * loadAfterSales with an UnsignContractCallback, which then closes the loading indicator. An
 * unsigned contract or a failed request shows a toast and closes the indicator here.
 */
package com.melsano.tbxapp.activity.user_order;

import com.melsano.tbxapp.activity.user_order.bean.SignAContractResultBean;

import network2.RequestCallback;
import app.util2.ToastUtil;

/**
 * 签约状态回调：已签约则解约，否则提示
 */
public final class SignContractCallback extends RequestCallback {

    public final UcOrderActivity.RefundListenerImpl parent;

    public SignContractCallback(UcOrderActivity.RefundListenerImpl parent) {
        this.parent = parent;
    }

    @Override
    public final void onResult(Object result) {
        if (((SignAContractResultBean) result).isSignSuccess()) {
            // success
            parent.activity.contractManager.loadAfterSales(new UnsignContractCallback(this));
        } else {
            ToastUtil.show("您未开通自动续费类型的会员/或已解除");
            parent.activity.dismissLoading();
        }
    }

    @Override
    public final void onFailure(String message) {
        ToastUtil.show(message);
        parent.activity.dismissLoading();
    }
}
