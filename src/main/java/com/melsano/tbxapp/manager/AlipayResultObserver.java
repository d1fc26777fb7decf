/*
 * Reads the result map that the Alipay pay call emits and branches on its resultStatus entry. On
 * success it starts order-state polling on the manager. On any other status it shows an unpaid
 * toast and opens the user order screen. The onSubscribe, onError and onComplete callbacks are
 * empty, so a thrown pay call leads to neither branch.
 */
package com.melsano.tbxapp.manager;

import android.content.Intent;
import android.text.TextUtils;

import com.melsano.tbxapp.activity.user_order.UcOrderActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Map;

import app.util2.ToastUtil;

public final class AlipayResultObserver implements Observer<Object> {

    public final OrderPaymentManager manager;

    public AlipayResultObserver(OrderPaymentManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onSubscribe(Disposable d) {}

    @SuppressWarnings("unchecked")
    @Override
    public final void onNext(Object result) {
        // Unchecked cast. A null map leaves resultStatus as "", which falls into the unpaid
        // branch.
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

        // The match is exact string equality, so an empty or absent status is treated as not paid.
        if (TextUtils.equals(resultStatus, "9000")) { //支付成功
            manager.startPollingOrderState();
        } else {
            ToastUtil.show("未支付!");
            Intent intent = new Intent(
                    manager.context,
                    UcOrderActivity.class
            );
            // The screen is opened from the manager's context with the extra "orderState" set to
            // "1".
            intent.putExtra(
                    "orderState",
                    "1"
            );
            manager.context.startActivity(intent);
        }
    }

    @Override
    public final void onError(Throwable e) {}

    @Override
    public final void onComplete() {}
}
