/*
 * Deprecated payment manager for home-education orders. submitOrder posts a single method
 * parameter, stores the returned order number and launches Alipay or WeChat payment. A true
 * onResult then polls the order state every two seconds with MentalHealthPaymentSyncTask. It
 * registers itself as the static ListenerHolder listener when constructed.
 */
package com.melsano.tbxapp.manager;

import android.content.Context;
import android.text.TextUtils;

import api.ApiUrls;

import app.util2.ToastUtil;

import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.MainActivity;
import com.melsano.tbxapp.activity.user_order.bean.OrderPayModel;
import com.melsano.tbxapp.wxapi.WxPayHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Timer;

import network2.EncryptedTypedCallback;

import org.xutils.http.RequestParams;
import org.xutils.x;

import signal.ListenerHolder;

@Deprecated
public final class OrderPaymentMentalHealthManager implements ListenerHolder.BooleanListener {
    
    /**
     * Must be a BActivity, because submitOrder, polling and the sync task all cast it.
     */
    public final Context context;
    public String orderNo;
    public Timer timer = null;
    
    public OrderPaymentMentalHealthManager(Context context) {
        this.context = context;
        // Replaces any earlier registered listener, including an OrderPaymentManager, which then
        // stops receiving results.
        ListenerHolder.listener = this;
    }
    
    @Override
    public void onResult(boolean success) {
        if (context instanceof MainActivity) {
            if (TextUtils.isEmpty(orderNo)) {
            }
        }
        // true polls only when orderNo is set. false just shows a toast and opens no screen,
        // unlike the main payment manager.
        if (success) { // ok
            // 开始轮询
            startPollingOrderState();
        } else { // cancel
            ToastUtil.show("未支付!");
            
        }
    }
    
    /**
     * 下单并获取支付参数
     * @param products 作为 method 参数提交
     */
    public void submitOrder(final String products) {
        ((BActivity) context).showLoadingWithMessage("加载中..");
    
        RequestParams params = new RequestParams(ApiUrls.homeEduPayUrl);
        ((BActivity) context).addEncryptedParams(params,
                new String[]{"method"},
                new String[]{products});
    
        x.http().post(params,
                new EncryptedTypedCallback<com.melsano.tbxapp.activity.user_order.bean.OrderPayModel>(context, params.getUri(), new OrderPaymentMentalHealthManagerToken1()) {
                    @Override
                    public void onRequestSuccess(com.melsano.tbxapp.activity.user_order.bean.OrderPayModel model) {
                        super.onRequestSuccess(model);
                        // Needed before polling; if the reply carries no number,
                        // startPollingOrderState does nothing.
                        orderNo = model.getOrder_no();
                        if ("alipay_app".equals(model.getPayment_code())) {
                            String paymentInfo = model.getPaymentInfo();
                            OrderPaymentMentalHealthManager owner = OrderPaymentMentalHealthManager.this;
                            // The subscriber runs on the io scheduler, and
                            // MentalHealthPaymentObserver receives its result on the main thread.
                            Observable.create(new MentalHealthPaySubscriber(owner, paymentInfo))
                              .subscribeOn(Schedulers.io())
                              .observeOn(AndroidSchedulers.mainThread())
                              .subscribe(new MentalHealthPaymentObserver(owner));
                        } else if ("weixin_app".equals(model.getPayment_code())) {
                            WxPayHelper.pay(model.getPaymentInfo());
                        }
                    }
    
                    @Override
                    public void onRequestError(String msg) {
                        super.onRequestError(msg);
                        ToastUtil.show(msg);
                    }
                });
    }
    
    /**
     * 开始支付状态轮询
     */
    public void startPollingOrderState() {
        // An empty order number skips both the loading message and the timer.
        if (!TextUtils.isEmpty(orderNo)) {
            ((BActivity) context).showLoadingWithMessage("正在同步支付信息..");
            timer = new Timer();
            // The first query runs immediately, then one every 2000 ms on the Timer's thread.
            timer.schedule(new MentalHealthPaymentSyncTask(this), 0, 2000);
        }
    }
    
}
