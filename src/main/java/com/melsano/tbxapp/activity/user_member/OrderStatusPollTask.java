/*
 * Timer task behind order polling: each tick posts MainThreadRunnable(this, 3) to the activity's
 * UI thread. queryOrderState sends the manager's current orderNo, encrypted, to orderStatusUrl and
 * hands the reply to OrderStatusCallback.
 */
package com.melsano.tbxapp.activity.user_member;

import android.content.Context;

import com.melsano.tbxapp.activity.BActivity;

import java.util.TimerTask;

import api.ApiUrls;
import media.MainThreadRunnable;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 轮询订单支付状态的定时任务
 */
public final class OrderStatusPollTask extends TimerTask {
    public final HonorPayManager manager;

    public OrderStatusPollTask(HonorPayManager manager) {
        this.manager = manager;
    }

    /**
     * Runs on the Timer's background thread, so the work is posted to the UI thread rather than
     * done here.
     */
    @Override
    public final void run() {
        ((BActivity) this.manager.context).runOnUiThread(new MainThreadRunnable(this, 3));
    }

    /**
     * 查询"订单状态"的接口处理方法
     */
    public static void queryOrderState(OrderStatusPollTask task) {
        HonorPayManager manager = task.manager;
        // orderNo is read fresh on each call, so it always reflects the latest value
        // PayOrderCallback stored.
        String orderNo = manager.orderNo;

        RequestParams params = new RequestParams(ApiUrls.orderStatusUrl);
        Context context = manager.context;
        ((BActivity) context).addEncryptedParams(params, new String[]{"order_no"}, new String[]{orderNo});
        x.http().post(params, new OrderStatusCallback(manager, context, params.getUri(), new HonorCombinedManagerToken11()));
    }
}
