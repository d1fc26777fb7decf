/*
 * Wraps one Alipay payV2 call as an RxJava source: subscribe builds a PayTask on the manager's
 * context, which must be an Activity, and hands the returned result map to the attached observer.
 */
package com.melsano.tbxapp.manager;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.Map;

public final class AlipayPaySubscriber implements ObservableOnSubscribe<Object> {

    public final OrderPaymentManager manager;

    public final String orderInfo;

    public AlipayPaySubscriber(
            OrderPaymentManager manager,
            String orderInfo) {
        this.manager = manager;
        this.orderInfo = orderInfo;
    }

    @Override
    public final void subscribe(ObservableEmitter<Object> e) {
        PayTask alipay = new PayTask((Activity) manager.context);
        // 调用支付接口，获取支付结果
        Map<String, String> result = alipay.payV2(orderInfo, true);
        // The map is the only signal sent; neither onComplete nor onError follows it.
        e.onNext(result);
    }
}
