/*
 * Timer task for OrderPaymentManager polling. Each tick moves to the UI thread through a runnable
 * built from this task. queryOrderState posts the manager's current order number, encrypted, to
 * the order status endpoint, and OrderStatusPollTask handles the reply.
 */
package com.melsano.tbxapp.manager;

import android.content.Context;

import api.ApiUrls;

import com.melsano.tbxapp.activity.BActivity;

import java.util.TimerTask;

import org.xutils.http.RequestParams;
import org.xutils.x;

import thread.ThreadRunnable;

public final class PaymentSyncTask extends TimerTask {
    
    public final OrderPaymentManager manager;
    
    public PaymentSyncTask(OrderPaymentManager manager) {
        this.manager = manager;
    }
    
    public static void queryOrderState(PaymentSyncTask owner) {
        // Read fresh on each poll, so the query uses whatever number the manager holds at that
        // moment.
        final String orderNo = owner.manager.orderNo;
        RequestParams params = new RequestParams(ApiUrls.orderStatusUrl);
        final Context context = owner.manager.context;
        ((BActivity) context).addEncryptedParams(params,
                new String[]{"order_no"},
                new String[]{orderNo});
        x.http().post(params,
                new OrderStatusPollTask(owner.manager, context, params.getUri(),
                        new OrderPaymentManagerToken7())
        );
    }
    
    /**
     * Called on the Timer thread every 2000 ms, so the work is posted to the UI thread. The
     * manager's context must be a BActivity.
     */
    @Override
    public void run() {
        ((BActivity) manager.context).runOnUiThread(
          new ThreadRunnable(this, 1)
        );
    }
}
