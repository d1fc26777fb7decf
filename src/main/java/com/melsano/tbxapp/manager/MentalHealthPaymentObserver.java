/*
 * Reads the Alipay result map for mental-health orders. When resultStatus is "9000" it starts the
 * manager's order-state polling; otherwise it only shows an unpaid toast. Unlike
 * AlipayResultObserver, it opens no order screen. The error, subscribe and complete callbacks are
 * empty.
 */
package com.melsano.tbxapp.manager;

import android.text.TextUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Map;

import app.util2.ToastUtil;

public final class MentalHealthPaymentObserver implements Observer<Object> {

    public final OrderPaymentMentalHealthManager manager;

    public MentalHealthPaymentObserver(OrderPaymentMentalHealthManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onSubscribe(Disposable d) {}

    @SuppressWarnings("unchecked")
    @Override
    public final void onNext(Object result) {
        // A null map or a missing resultStatus key keeps the status as "", which lands in the
        // unpaid branch.
        Map<String, String> mapResult = (Map<String, String>) result;
        String resultInfo = "", resultStatus = "", memo = "";
        if (mapResult != null) {
            for (Object keyIn : mapResult.keySet()) {
                final String key = (String) keyIn;
                if (TextUtils.equals(key, "resultStatus")) {
                    resultStatus = mapResult.get(key);
                } else if (TextUtils.equals(key, "result")) {
                    resultInfo = mapResult.get(key);
                } else if (TextUtils.equals(key, "memo")) {
                    memo = mapResult.get(key);
                }
            }
        }

        // This is an exact string match, so both "" and null fail it.
        if (TextUtils.equals(resultStatus, "9000")) { //支付成功
            manager.startPollingOrderState();
        } else {
            ToastUtil.show("未支付!");
        }
    }

    @Override
    public final void onError(Throwable e) {}

    @Override
    public final void onComplete() {}
}
