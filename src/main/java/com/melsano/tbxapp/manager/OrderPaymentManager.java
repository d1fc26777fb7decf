/*
 * Drives a product purchase: submitOrder creates an order, or payOrder requests payment parameters
 * for an existing one. The reply's order number is stored and the Alipay or WeChat payment flow is
 * launched. onResult receives the boolean outcome because the constructor registers this manager
 * as the static ListenerHolder listener. A true outcome starts a Timer that runs PaymentSyncTask
 * every two seconds; cleanup cancels that timer and unregisters the manager.
 */
package com.melsano.tbxapp.manager;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import api.ApiUrls;

import app.util2.JsonUtils;
import app.util2.ToastUtil;

import com.melsano.tbxapp.App;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.manager_sign_return_cash.OpenSignReturnCashActivity;
import com.melsano.tbxapp.activity.user_order.UcOrderActivity;
import com.melsano.tbxapp.activity.user_order.bean.OrderPayModel;
import com.melsano.tbxapp.activity.user_order.bean.OrderSubmitParamsModel;
import com.melsano.tbxapp.activity.user_purchase.PurchaseActivity;
import com.melsano.tbxapp.wxapi.WxPayHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import network2.EncryptedTypedCallback;

import org.xutils.http.RequestParams;
import org.xutils.x;

import signal.ListenerHolder;

public final class OrderPaymentManager implements ListenerHolder.BooleanListener {
    
    /**
     * Must be a BActivity, since loading messages, encrypted parameters and UI-thread polling all
     * cast it.
     */
    public final Context context;
    /**
     * Set from each successful order or payment reply; polling reads it and does not start while
     * it is empty.
     */
    public String orderNo;
    /**
     * Set only by startPollingOrderState; cleanup cancels it and sets it back to null.
     */
    public Timer timer = null;
    
    public OrderPaymentManager(Context context) {
        this.context = context;
        // ListenerHolder keeps a single listener, so constructing another manager of either kind
        // replaces this one as the receiver of results.
        ListenerHolder.listener = this;
    }
    
    /**
     * 下单成功后回调
     */
    public interface PaymentSuccessListener {
        void onPaySuccess();
    }
    /**
     * Called right after submitOrder has launched payment, before any payment outcome is known;
     * when null, nothing is notified.
     */
    public PaymentSuccessListener successListener;
    
    public interface PaymentStateListener {
        void onPaymentStateChanged();
    }
    public PaymentStateListener stateListener;
    
    @Override
    public void onResult(boolean success) {
        if (context instanceof OpenSignReturnCashActivity || context instanceof PurchaseActivity) {
            if (TextUtils.isEmpty(orderNo)) {
            }
        }
        // true starts polling, which happens only if orderNo is set. false shows a toast and opens
        // the order list with orderState "1".
        if (success) { // ok
            // 开始轮询
            startPollingOrderState();
        } else { // cancel
            ToastUtil.show("未支付!");
            context.startActivity(new Intent(context, UcOrderActivity.class).putExtra("orderState", "1"));
        }
    }
    
    /**
     * 下单并获取支付参数
     *
     * @param productsId 商品id
     * @param paymentCode 支付代号
     */
    public void submitOrder(final String productsId, final String paymentCode, final String orderType, final String couponId) {
        ((BActivity) context).showLoadingWithMessage("加载中..");
        
        RequestParams params = new RequestParams(ApiUrls.addOrderUrl);
        List<OrderSubmitParamsModel> list = new ArrayList<>();
        // products is sent as a JSON list holding a single OrderSubmitParamsModel built from
        // productsId and "1".
        list.add(new OrderSubmitParamsModel(productsId, "1"));
        ((BActivity) context).addEncryptedParams(params,
                new String[]{"payment_code", "products", "type", "coupon_code"},
                new String[]{paymentCode, App.instance.gson.toJson(list), orderType, couponId});
        
        x.http().post(params,
                new EncryptedTypedCallback<OrderPayModel>(context, params.getUri(), new OrderPaymentManagerToken1()) {
                    @Override
                    public void onRequestSuccess(OrderPayModel model) {
                        super.onRequestSuccess(model);
                        // Stored before payment starts, so a later onResult(true) has an order
                        // number to poll.
                        orderNo = model.getOrder_no();
                        ((BActivity) context).activityOperateHelper.httpOppoAdvertisement("6", App.instance.deviceId, "", "");
                        // Codes other than alipay_app and weixin_app launch no payment but still
                        // reach successListener below.
                        if ("alipay_app".equals(model.getPayment_code())) {
                            payWithAlipay(OrderPaymentManager.this, model.getPaymentInfo());
                        } else if ("weixin_app".equals(model.getPayment_code())) {
                            WxPayHelper.pay(model.getPaymentInfo());
                        }
                        if (successListener != null) successListener.onPaySuccess();
                    }
                    
                    @Override
                    public void onRequestError(String msg) {
                        super.onRequestError(msg);
                        ToastUtil.show(msg);
                    }
                });
    }
    
    /**
     * 对已有的订单，切换支付方式并获取支付参数
     *
     * @param orderNo 订单编号
     * @param paymentCode 支付代号
     */
    public void payOrder(final String orderNo, final String paymentCode) {
        ((BActivity) context).showLoadingWithMessage("加载中..");
        RequestParams params = new RequestParams(ApiUrls.changePaymentUrl);
        ((BActivity) context).addEncryptedParams(params,
                new String[]{"order_no", "payment_code"},
                new String[]{orderNo, paymentCode});
        
        x.http().post(params,
                new EncryptedTypedCallback<OrderPayModel>(context, params.getUri(), new OrderPaymentManagerToken3()) {
                    @Override
                    public void onRequestSuccess(OrderPayModel model) {
                        super.onRequestSuccess(model);
                        // The orderNo parameter shadows the field, so the qualified this is needed
                        // to store the reply's number.
                        OrderPaymentManager.this.orderNo = model.getOrder_no();
                        ((BActivity) context).activityOperateHelper.httpOppoAdvertisement("6", App.instance.deviceId, "", "");
                        // Same payment dispatch as submitOrder, but successListener is not called
                        // afterward.
                        if ("alipay_app".equals(model.getPayment_code())) {
                            payWithAlipay(OrderPaymentManager.this, model.getPaymentInfo());
                        } else if ("weixin_app".equals(model.getPayment_code())) {
                            WxPayHelper.pay(model.getPaymentInfo());
                        }
                    }
    
                    @Override
                    public void onSuccessDecrypt(String resultDecrypt) {
                        super.onSuccessDecrypt(resultDecrypt);
                        // After the base handling, the decrypted reply is logged as formatted
                        // JSON.
                        JsonUtils.logJsonString(JsonUtils.formatJson(resultDecrypt));
                    }
    
                    @Override
                    public void onRequestError(String msg) {
                        super.onRequestError(msg);
                        ToastUtil.show(msg);
                    }
                });
    }
    
    /**
     * 调起支付宝支付
     *
     * @param entity 支付信息
     */
    public static void payWithAlipay(final OrderPaymentManager owner, final String entity) {
        // The subscriber's work runs on the io scheduler, and AlipayResultObserver receives the
        // result on the main thread, which keeps that work off the UI thread.
        Observable.create(new AlipayPaySubscriber(owner, entity))
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new AlipayResultObserver(owner));
    }
    
    /**
     * 开始支付状态轮询
     */
    public void startPollingOrderState() {
        // A null or empty orderNo means no order reply arrived, so no loading message is shown and
        // no timer starts.
        if (!TextUtils.isEmpty(orderNo)) {
            ((BActivity) context).showLoadingWithMessage("正在同步支付信息..");
            timer = new Timer();
            // Delay 0 and period 2000 ms: queries run at 0 s, 2 s, 4 s and so on until the timer
            // is cancelled.
            timer.schedule(new PaymentSyncTask(this), 0, 2000);
        }
    }

    /** Ends polling and stops receiving payment results (the screen is closing). */
    public void cleanup() {
        if (timer != null) {
            // Stops all future runs of the polling task; a request already posted still completes.
            timer.cancel();
            timer = null;
        }
        // Clears the holder only if it still points here, so a newer manager's registration
        // survives an older screen's cleanup.
        if (ListenerHolder.listener == this) ListenerHolder.listener = null;
    }
}
