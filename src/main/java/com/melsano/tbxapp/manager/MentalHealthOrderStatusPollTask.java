/*
 * Callback for one order-status request made for OrderPaymentMentalHealthManager. When the server
 * reports status "2", it stops the manager's timer and hides the loading view on the manager's
 * context, which must be a BActivity. Any other status leaves the timer untouched.
 */
package com.melsano.tbxapp.manager;

import android.content.Context;

import network2.EncryptedTypedCallback;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.user_order.bean.OrderStateInfoModel;

public final class MentalHealthOrderStatusPollTask
  extends EncryptedTypedCallback<OrderStateInfoModel> {

    public final OrderPaymentMentalHealthManager manager;

    @Override
    public void onRequestSuccess(final OrderStateInfoModel result) {
        final String resultStatus = result.getOrder_status();
        if ("2".equals(resultStatus)) {
            //关闭Timer
            if (manager.timer != null) {
                manager.timer.cancel();
                manager.timer = null;
            }

            ((BActivity) manager.context).dismissLoading();
        }
    }

    public MentalHealthOrderStatusPollTask(
            OrderPaymentMentalHealthManager manager,
            Context context,
            final String apiUrl,
            final TypeToken typeToken) {
        super(context, apiUrl, typeToken);
        this.manager = manager;
    }

    @Override
    public void onFinished() {}
}
