/*
 * Callback for each order-status reply made for OrderPaymentManager. Status "2" ends polling by
 * cancelling and clearing the manager's shared timer. It then hides the loading view on the
 * manager's context, which must be a BActivity, and notifies the manager's state listener.
 */
package com.melsano.tbxapp.manager;

import android.content.Context;

import network2.EncryptedTypedCallback;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.user_order.bean.OrderStateInfoModel;

public final class OrderStatusPollTask
  extends EncryptedTypedCallback<OrderStateInfoModel> {

    public final OrderPaymentManager manager;

    @Override
    public void onRequestSuccess(final OrderStateInfoModel result) {
        final String resultStatus = result.getOrder_status();
        if ("2".equals(resultStatus)) {
            //关闭Timer
            if (manager.timer != null) {
                // The timer is cancelled and then cleared, so a repeated status-"2" reply finds
                // null and skips this block.
                manager.timer.cancel();
                manager.timer = null;
            }

            ((BActivity) manager.context).dismissLoading();
            // The listener is read once into a local, so the null check and the call see the same
            // listener. With no listener set, nothing is notified.
            OrderPaymentManager.PaymentStateListener sl = manager.stateListener;
            if (sl != null) {
                sl.onPaymentStateChanged();
            }
        }
    }

    public OrderStatusPollTask(
            OrderPaymentManager manager,
            Context context,
            final String apiUrl,
            final TypeToken typeToken) {
        super(context, apiUrl, typeToken);
        this.manager = manager;
    }

    @Override
    public void onFinished() {}
}
