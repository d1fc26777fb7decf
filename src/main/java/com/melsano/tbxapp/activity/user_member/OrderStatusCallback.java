/*
 * Handles each order-status reply during polling. A status of "2" stops the poll timer, notifies
 * the payment-finish listener and closes the loading dialog. Any other status changes nothing, so
 * the next timer tick asks again. A request error also stops polling, then shows the message as a
 * toast and closes the dialog.
 */
package com.melsano.tbxapp.activity.user_member;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupStatus;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.user_order.bean.OrderStateInfoModel;

import network2.EncryptedTypedCallback;
import popup.PopupDismissRunnable;
import app.util2.ToastUtil;

/**
 * 轮询订单状态回调
 */
public final class OrderStatusCallback extends EncryptedTypedCallback<OrderStateInfoModel> {
        public final HonorPayManager manager;

        @Override
        public void onSuccessDecrypt(String decryptedData) {
            super.onSuccessDecrypt(decryptedData);
        }

        @Override
        public void onRequestSuccess(OrderStateInfoModel result) {
            String status = result.getOrder_status();
            // Only "2" ends polling; for example "1" leaves the timer running for another
            // 1.5-second tick.
            if ("2".equals(status)) {
                HonorPayManager manager = this.manager;
                
                // 停止轮询
                if (manager.pollTimer != null) {
                    // Clearing the field after cancelling lets the null check skip a second cancel
                    // and lets startOrderPolling create a new timer later.
                    manager.pollTimer.cancel();
                    manager.pollTimer = null;
                }

                // 通知支付完成
                if (manager.payFinishListener != null) {
                    manager.payFinishListener.onPayFinish();
                }
                BasePopupView popup = ((BActivity) manager.context).loadingPopup;
                // The dismiss runs only when the dialog exists and is not already dismissed, and
                // it is posted to the dialog's handler with a 300 ms delay.
                if (popup != null && popup.popupStatus != PopupStatus.Dismiss) {
                    popup.handler.postDelayed(new PopupDismissRunnable(popup), 300L);
                }
            }
        }

        @Override
        public void onFinished() {
        }

        @Override
        public void onRequestError(String errorMessage) {
            super.onRequestError(errorMessage);
            HonorPayManager manager = this.manager;
            // After any error polling stays stopped; nothing in this class starts it again.
            if (manager.pollTimer != null) {
                manager.pollTimer.cancel();
                manager.pollTimer = null;
            }
            ToastUtil.show(errorMessage);
            BasePopupView popup = ((BActivity) manager.context).loadingPopup;
            if (popup != null && popup.popupStatus != PopupStatus.Dismiss) {
                popup.handler.postDelayed(new PopupDismissRunnable(popup), 300L);
            }
        }

        public OrderStatusCallback(HonorPayManager manager, Context context, String uri, TypeToken token) {
            super(context, uri, token);
            this.manager = manager;
        }
    }
