/*
 * Timer task that polls home-education order status for OrderPaymentMentalHealthManager. Each tick
 * moves to the activity's UI thread through a runnable built from this task. queryOrderState posts
 * the manager's order number, encrypted, to the status endpoint, and
 * MentalHealthOrderStatusPollTask handles the reply.
 */
package com.melsano.tbxapp.manager;

import android.content.Context;

import api.ApiUrls;

import com.melsano.tbxapp.activity.BActivity;

import java.util.TimerTask;

import org.xutils.http.RequestParams;
import org.xutils.x;

import spell.SpellFragmentRunnable;

public final class MentalHealthPaymentSyncTask extends TimerTask {
    
    public final OrderPaymentMentalHealthManager manager;
    
    public MentalHealthPaymentSyncTask(OrderPaymentMentalHealthManager manager) {
        this.manager = manager;
    }
    
    public static void queryOrderState(MentalHealthPaymentSyncTask owner) {
        // Read from the manager on every call, so each poll sends the order number current at that
        // moment.
        final String orderNo = owner.manager.orderNo;
        RequestParams params = new RequestParams(ApiUrls.homeEduStatusUrl);
        final Context context = owner.manager.context;
        ((BActivity) context).addEncryptedParams(params,
                new String[]{"order_no"},
                new String[]{orderNo});
        x.http().post(params,
                new MentalHealthOrderStatusPollTask(owner.manager, context, params.getUri(),
                        new OrderPaymentMentalHealthManagerToken5())
        );
    }
    
    /**
     * Timer tasks run on the Timer's own thread, so the work is handed to the UI thread. The
     * manager's context must be a BActivity.
     */
    @Override
    public void run() {
        ((BActivity) manager.context).runOnUiThread(
          new SpellFragmentRunnable(this, 2)
        );
    }
}
