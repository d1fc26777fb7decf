/*
 * Sells a single book. The screen loads the book by bookId, lets the user pick between the
 * alipay_app and weixin_app payment codes, creates an order, then launches the matching payment
 * flow. A success from either flow starts a timer that polls the order state every two seconds.
 * Once the order reports paid, the pay button's text changes so the next tap opens the
 * bought-books screen. The order number is kept in the App singleton, which the poller reads, and
 * the Wx callback listener is registered in onCreate and unregistered in onDestroy.
 */
package com.melsano.tbxapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.ApiUtils;
import com.melsano.tbxapp.App;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.http_utils.RequestParamsUtils;
import com.melsano.tbxapp.http_utils.XSuperCallBack;
import com.melsano.tbxapp.listener.WxPayCallBack;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.model.BookReadDownloadModel;
import com.melsano.tbxapp.activity.user_order.bean.OrderPayModel;
import com.melsano.tbxapp.activity.user_order.bean.OrderStateInfoModel;
import com.melsano.tbxapp.activity.user_order.bean.OrderSubmitParamsModel;
import com.melsano.tbxapp.utils.AQueryUtils;
import com.melsano.tbxapp.manager.AppInstallChecker;
import com.melsano.tbxapp.utils.LogUtil;
import com.melsano.tbxapp.utils.PayResult;
import com.melsano.tbxapp.widget.CustomDialogLoading;
import com.melsano.tbxapp.widget.RoundImageView;
import com.melsano.tbxapp.wxapi.WxPayUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.activity_purchase_details)
public class PurchaseDetailsActivity extends BaseAppCompatActivity implements WxPayCallBack.OnWxPayCallBackListener {

    @ViewInject(R.id.tv_title)
    private TextView tv_title;
    @ViewInject(R.id.img_book)
    private RoundImageView img_book;
    @ViewInject(R.id.tv_book_name)
    private TextView tv_book_name;
    @ViewInject(R.id.tv_money)
    private TextView tv_money;
    @ViewInject(R.id.ll_pay_wx)
    private LinearLayout ll_pay_wx;
    @ViewInject(R.id.ll_pay_ali)
    private LinearLayout ll_pay_ali;
    @ViewInject(R.id.tv_pay)
    private TextView tv_pay;

    private String bookId = "";
    /**
     * Sent to the server as payment_code, and must be one of the two literals the click handler
     * assigns.
     */
    private String payType = "alipay_app";
    private String orderNo;
    /**
     * Non-null only while polling. cancelTimer stops it and clears it.
     */
    private Timer timer = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        x.view().inject(this);
        tv_title.setText("购买详情");
        // Registration is what routes the Wx payment result into onWxPayCallBack below.
        WxPayCallBack.registerOnWxPayCallBackListener(this);
        bookId = getIntent().getStringExtra("bookId");
        payType = "alipay_app";
        // The selected state of the two rows mirrors payType. Both are reset together so the
        // default method and the highlight agree.
        ll_pay_ali.setSelected(true);
        ll_pay_wx.setSelected(false);
        httpBookInfo(bookId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        WxPayCallBack.unRegisterOnWxPayCallBackListener();
    }

    @Event(value = {R.id.img_back, R.id.ll_pay_wx, R.id.ll_pay_ali, R.id.tv_pay})
    private void onClickView(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ll_pay_wx:
                payType = "weixin_app";
                ll_pay_ali.setSelected(false);
                ll_pay_wx.setSelected(true);
                break;
            case R.id.ll_pay_ali:
                payType = "alipay_app";
                ll_pay_ali.setSelected(true);
                ll_pay_wx.setSelected(false);
                break;
            case R.id.tv_pay:
                // The button's text doubles as state: httpGetOrderState sets this exact text once
                // the order is paid, so the same button then navigates instead of paying again.
                if ("购买成功去使用".equals(tv_pay.getText().toString().trim())) {
                    startActivity(new Intent(this, UcBuyBookActivity.class));
                    finish();
                    return;
                }
                // Each payment method first checks that its app is installed. If it is missing, a
                // toast is shown and no order is created.
                if (payType == "alipay_app") {
                    if (!AppInstallChecker.isAlipayInstalled(this)) {
                        toaStr("请安装支付宝");
                        return;
                    }
                }
                if (payType == "weixin_app") {
                    if (!AppInstallChecker.isWeChatInstalled(this)) {
                        toaStr("请安装微信");
                        return;
                    }
                }
                httpOrderAdd(bookId);
                break;
        }
    }

    /**
     * Only the first book of the response is used. Its price fills both the price label and the
     * pay button text.
     */
    private void httpBookInfo(String ids) {
        RequestParams params = new RequestParams(ApiUtils.get_book_by_ids);
        RequestParamsUtils.setParams(this, params, new String[]{"ids"}, new String[]{ids});
        x.http().post(params, new XSuperCallBack<List<BookReadDownloadModel>>(this, new TypeToken<BRes<List<BookReadDownloadModel>>>() {
        }) {
            @Override
            public void onRequestSuccess(List<BookReadDownloadModel> result) {
                super.onRequestSuccess(result);
                AQueryUtils.loadPicCache(img_book, result.get(0).getThumb());
                tv_book_name.setText(result.get(0).getName());
                tv_money.setText(result.get(0).getPrice());
                tv_pay.setText("立即支付 ¥" + result.get(0).getPrice());
            }
        });
    }

    /**
     * Builds a one-item products list serialized to JSON. The server's payment_code in the
     * response, not the local payType, picks which payment flow starts. The loading dialog is
     * closed in onFinished, whatever the outcome.
     */
    private void httpOrderAdd(String ids) {
        CustomDialogLoading.show(this, "加载中..");
        RequestParams params = new RequestParams(ApiUtils.ORDER_ADD);
        List<OrderSubmitParamsModel> submitOrderParamsModels = new ArrayList<>();
        OrderSubmitParamsModel submitOrderParamsModel = new OrderSubmitParamsModel(ids, "1");
        submitOrderParamsModels.add(submitOrderParamsModel);
        RequestParamsUtils.setParams(this, params, new String[]{"payment_code", "products", "type"}, new String[]{payType, gson().toJson(submitOrderParamsModels), "2"});
        x.http().post(params, new XSuperCallBack<OrderPayModel>(this, new TypeToken<BRes<OrderPayModel>>() {
        }) {
            @Override
            public void onRequestSuccess(OrderPayModel result) {
                super.onRequestSuccess(result);
                orderNo = result.getOrder_no();
                LogUtil.d("LogUtil", "创建单买订单号码：" + orderNo);
                // The order number is stored app-wide because startQueryOrder and each poll read
                // it from App, not from this field.
                App.getInstance().setOrder_no(orderNo);
                if ("alipay_app".equals(result.getPayment_code())) {
                    aliPayZ(result.getPaymentInfo());
                } else if ("weixin_app".equals(result.getPayment_code())) {
                    WxPayUtils.startWxPay(result.getPaymentInfo());
                }
            }

            @Override
            public void onRequestError(String error) {
                super.onRequestError(error);
                toaStr(error);
            }

            @Override
            public void onFinished() {
                CustomDialogLoading.closeDelayed();
            }
        });
    }

    /**
     * payV2 blocks, so it runs on the io scheduler and its result map is delivered on the main
     * thread. Only a resultStatus of "9000" starts polling; any other status shows a failure toast
     * and finishes the activity.
     */
    private void aliPayZ(String info) {
        Observable<Map<String, String>> mapObservable = Observable.create(new ObservableOnSubscribe<Map<String, String>>() {
            @Override
            public void subscribe(ObservableEmitter<Map<String, String>> emitter) throws Exception {
                PayTask alipay = new PayTask(PurchaseDetailsActivity.this);
                Map<String, String> result = alipay.payV2(info, true);
                emitter.onNext(result);
            }
        });
        mapObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Map<String, String>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Map<String, String> value) {
                PayResult payResult = new PayResult(value);
                String resultInfo = payResult.getResultStatus();
                if (TextUtils.equals(resultInfo, "9000")) {
                    startQueryOrder();
                } else {
                    toaStr("购买失败!");
                    finish();
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void onWxPayCallBack(boolean isSuccess) {
        if (isSuccess) {
            startQueryOrder();
        } else {
            toaStr("购买失败!");
            finish();
        }
    }

    private void startQueryOrder() {
        // Does nothing when no order number is stored, so polling only begins after httpOrderAdd
        // has succeeded at least once.
        if (!TextUtils.isEmpty(App.getInstance().getOrder_no())) {
            CustomDialogLoading.show(this, "正在同步支付信息..");
            // Poll the order state every 2 seconds until it is paid
            timer = new Timer();
            // The timer fires on its own thread, so each tick posts the request to the UI thread.
            // A first delay of 0 makes the first check immediate, then every 2000 ms.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    runOnUiThread(() -> httpGetOrderState(App.getInstance().getOrder_no()));
                }
            }, 0, 2000);
        }
    }

    /**
     * Each tick sends a new request whether or not the previous one has returned. Only
     * order_status "2" stops the timer, closes the dialog and switches the button text. Any other
     * status leaves polling running.
     */
    private void httpGetOrderState(String orderNo) {
        LogUtil.d("LogUtil", "查询单买订单号码：" + orderNo);
        RequestParams params = new RequestParams(ApiUtils.ORDER_STATE);
        RequestParamsUtils.setParams(this, params, new String[]{"order_no"}, new String[]{orderNo});
        x.http().post(params, new XSuperCallBack<OrderStateInfoModel>(this, new TypeToken<BRes<OrderStateInfoModel>>() {
        }) {
            @Override
            public void onRequestSuccess(OrderStateInfoModel result) {
                super.onRequestSuccess(result);
                LogUtil.d("LogUtil", LogUtil.json(result));
                if ("2".equals(result.getOrder_status())) {
                    cancelTimer();
                    CustomDialogLoading.close();
                    tv_pay.setText("购买成功去使用");
                }
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * Safe to call repeatedly: the null check and reset make a second call a no-op.
     */
    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
