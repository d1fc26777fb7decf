/*
 * Runs an in-app purchase through the Honor IAP SDK, tied to the app's own order server.
 * httpCustomHonorCreateOrder first creates a server order and stores its number in orderNo, then
 * asks IapClient for a priced order intent and launches it. obtainOwnedPurchasesHonor, also
 * reached on failure code 10406, verifies the owned purchases and consumes them through
 * consumeProduct. Each successful consume starts a timer that polls Api.ORDER_STATE with the
 * stored orderNo until the status is "2" or five attempts pass. The context must be an Activity
 * (the constructor casts it) and also a BActivity, because most methods cast it again for loading
 * dialogs, parameters and toasts.
 */
package com.melsano.tbxapp.activity.user_member;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hihonor.iap.framework.data.ApiException;
import com.hihonor.iap.framework.utils.JsonUtil;
import com.hihonor.iap.sdk.Iap;
import com.hihonor.iap.sdk.IapClient;
import com.hihonor.iap.sdk.bean.CancelSubscriptionResultReq;
import com.hihonor.iap.sdk.bean.ConsumeReq;
import com.hihonor.iap.sdk.bean.ConsumeResult;
import com.hihonor.iap.sdk.bean.IsEnvReadyResult;
import com.hihonor.iap.sdk.bean.OwnedPurchasesReq;
import com.hihonor.iap.sdk.bean.OwnedPurchasesResult;
import com.hihonor.iap.sdk.bean.ProductInfoReq;
import com.hihonor.iap.sdk.bean.ProductInfoResult;
import com.hihonor.iap.sdk.bean.ProductOrderIntentResult;
import com.hihonor.iap.sdk.bean.ProductOrderIntentWithPriceReq;
import com.hihonor.iap.sdk.bean.PurchaseProductInfo;
import com.hihonor.iap.sdk.tasks.OnFailureListener;
import com.hihonor.iap.sdk.tasks.OnSuccessListener;
import com.hihonor.iap.sdk.tasks.Task;
import com.melsano.tbxapp.Api;
import com.melsano.tbxapp.App;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.user_order.bean.OrderPayModel;
import com.melsano.tbxapp.activity.user_order.bean.OrderStateInfoModel;
import com.melsano.tbxapp.activity.user_order.bean.OrderSubmitParamsModel;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.http.manager.XCBack;
import com.melsano.tbxapp.utils.CustomToast;
import com.melsano.tbxapp.utils.LogUtil;
import com.melsano.tbxapp.utils.SpUtils;
import com.melsano.tbxapp.utils.honor.RSAUtil;
import com.melsano.tbxapp.utils.kf.CustomerServiceManager;
import com.melsano.tbxapp.widget.dialog.DialogHonorPayFailHintKf;

import java.security.PublicKey;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class HonorCombinedManager {
    /**
     * The pay intent is launched with this request code, so the hosting activity's
     * onActivityResult only gets the Honor pay result under 4000.
     */
    public final static int REQUEST_CODE_PAY = 4000;
    /**
     * In createCustomProductOrderIntent this value maps to SDK product type 1; any other value,
     * including H_P_T_CONSUME, maps to 0.
     */
    public final static int H_P_T_PERMANENT = 1;
    public final static int H_P_T_CONSUME = 2;


    /**
     * Built once in the constructor from the app id and cp id string resources, and used for every
     * SDK call in this class.
     */
    private IapClient iapClient;
    public OnHonorPaySuccessListener onHonorPaySuccessListener;
    private Activity activity;
    Context context;

    /**
     * Sent with each owned-purchases query, then replaced by the token the SDK returns, so
     * repeated calls walk through the result pages.
     */
    private String continueToken = "";//查询已购商品的分页token

    /**
     * Non-null only while polling runs; cancelTimer nulls it and sets queryOrderCount back to 0.
     */
    private Timer timer = null;
    int queryOrderCount = 0;

    public HonorCombinedManager(Context context, OnHonorPaySuccessListener onHonorPaySuccessListener) {
        this.context = context;
        this.activity = ((Activity) context);
        this.onHonorPaySuccessListener = onHonorPaySuccessListener;
        iapClient = Iap.getIapClient(context, context.getString(R.string.honor_app_id),
                context.getString(R.string.honor_cp_id));
    }


    /**
     * 检查荣耀联运IAP环境是否可用
     */
    public void checkEnvReady(OnCheckEnvReadyListener listener) {
        // Success and failure both reach an optional listener that may be null; on failure the
        // user also sees a toast before listener.onFailure runs.
        Task<IsEnvReadyResult> task = iapClient.checkEnvReady();
        task.addOnSuccessListener(new OnSuccessListener<IsEnvReadyResult>() {
            @Override
            public void onSuccess(IsEnvReadyResult isEnvReadyResult) {
                LogUtil.d("LogUtil", "荣耀联运iap 可用");
                if (null != listener) {
                    listener.onSuccess();
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(ApiException e) {
                LogUtil.e("LogUtil", String.format("checkEnvReady %d %s", e.errorCode, e.message), "");
                CustomToast.show("荣耀联运支付不可用");
                if (null != listener) {
                    listener.onFailure();
                }
            }
        });
    }

    public interface OnCheckEnvReadyListener {
        void onSuccess();

        void onFailure();
    }

    /**
     * Shows a loading dialog and posts one order line with payment_code "honor_pay", the given
     * type and couponCode. The same type string is later appended to productId to form the Honor
     * product id, so with productId "vip" and type "year" the SDK sees "vip_year".
     */
    public void httpCustomHonorCreateOrder(int honorProductType, String productId, String productName, String productProductType, String type, String developerMsg, long subscriptionPeriodNum, String couponCode) {
        ((BActivity) context).showLoading("加载中..");
        RequestParams r = new RequestParams(Api.ORDER_ADD);
        List<OrderSubmitParamsModel> orderSubmitParamsModelList = new ArrayList<>();//向服务器商家提交的商品数组
        // The quantity is always "1", so each call buys a single unit of one product.
        orderSubmitParamsModelList.add(new OrderSubmitParamsModel(productId, "1"));
        ((BActivity) context).setParams(r, new String[]{"payment_code", "products", "type", "coupon_code"},
                new String[]{"honor_pay", ((BActivity) context).gson().toJson(orderSubmitParamsModelList), type, couponCode});
        LogUtil.d("LogUtil", LogUtil.json(((BActivity) context).getHttpParams(r)));
        x.http().post(r, new XCBack<OrderPayModel>(context, r.getUri(), new TypeToken<BRes<OrderPayModel>>() {
        }) {
            @Override
            public void onRequestSuccess(OrderPayModel orderPayModel) {
                // The listener fires as soon as the server order exists, before the Honor intent
                // is requested, so it runs even if the SDK step then fails.
                if (HonorCombinedManager.this.onCreateOrderSuccessListener != null) {
                    HonorCombinedManager.this.onCreateOrderSuccessListener.onCreateOrderSuccess();
                }

                // Stored on the instance because startQueryOrder polls with this field and not
                // with the consumed purchase; a second order overwrites it.
                orderNo = orderPayModel.getOrder_no();
                LogUtil.d("LogUtil", LogUtil.json(orderPayModel));
                // The server total goes through yuanToFen into the long price that the SDK request
                // takes, and the promotion price is passed as 0.
                long total = ((BActivity) context).yuanToFen(orderPayModel.getTotal());
                createCustomProductOrderIntent(honorProductType, productId, type, orderNo, total, productName, developerMsg, 0l);
            }

            @Override
            public void onRequestError(String errorStr) {
                super.onRequestError(errorStr);
                ((BActivity) context).toaStr(errorStr);
            }
        });
    }

    String orderNo;

    private void createCustomProductOrderIntent(int protTypeInt, String productId, String productProductType, String orderNo,
                                                long price, String productName, String developerMsg, long promotionPrice) {

        LogUtil.d("LogUtil", "productId：" + productId + "\nproductType：" + productProductType +
                "\norderNo：" + orderNo + "\nprice：" + price + "\nproductName：" + productName + "\ndeveloperMsg：" + developerMsg + "\npromotionPrice：" + promotionPrice);

        ProductOrderIntentWithPriceReq createProductOrderIntentReq = new ProductOrderIntentWithPriceReq();
        // Permanent products are sent as type 1; everything else is sent as 0, the same type the
        // owned-purchase queries ask for.
        createProductOrderIntentReq.setProductType(protTypeInt == H_P_T_PERMANENT ? 1 : 0);

        // The Honor product id is the server product id, an underscore, then the type string given
        // by the caller.
        createProductOrderIntentReq.setProductId(productId.concat("_").concat(productProductType));
        createProductOrderIntentReq.setBizOrderNo(orderNo);
        createProductOrderIntentReq.setCurrency("CNY");
        createProductOrderIntentReq.setPrice(price);
        createProductOrderIntentReq.setProductName(productName);//商品名称
        String phone = SpUtils.getPhone();
        // The payload reads "用户id:" + user id + "-" + phone + "-v" + version name; String.concat
        // throws NullPointerException, so user id and phone must not be null here.
        createProductOrderIntentReq.setDeveloperPayload("用户id:"
                .concat(SpUtils.getUserId())
                .concat("-")
                .concat(phone)
                .concat("-v")
                .concat(App.getInstance().getAppVersionName()));
        // The sandbox is chosen only when the base URL contains "dev"; any other URL sends a
        // normal payment.
        if (Api.BASE_URL.contains("dev")) {
            createProductOrderIntentReq.setNeedSandboxTest(1);//沙盒支付
            LogUtil.d("LogUtil", "---------------------------------------【测试环境】-【沙箱支付】");
        } else {
            LogUtil.d("LogUtil", "---------------------------------------【正式环境】-【正常支付】");
            createProductOrderIntentReq.setNeedSandboxTest(0);//上线后的正常支付
        }
        Task<ProductOrderIntentResult> task = iapClient.createProductOrderIntentWithPrice(createProductOrderIntentReq);
        task.addOnSuccessListener(result -> {
            // A null intent is ignored silently, and nothing is shown or reported to the caller.
            Intent intent = result.getIntent();
            if (null != intent) {
                activity.startActivityForResult(intent, REQUEST_CODE_PAY);
            }
        }).addOnFailureListener(e -> {
            String s = "errorCode:" + e.errorCode + "\nmessage:" + e.message;
            LogUtil.d("LogUtil", s);
            if (10406 == e.errorCode) {//10406 时查询已购商品并消耗
                //处理未消耗成功的问题
                obtainOwnedPurchasesHonor();
            }
            // The toast is posted to the UI thread because the failure callback's thread is not
            // assumed; it shows for every failure code, including 10406.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    CustomToast.show(s);
                }
            });
        });
    }


    /**
     * Fetches one page of type-0 owned purchases, checks each purchase string against the
     * signature at the same index with an RSA public key, and consumes only the purchases that
     * pass. Each consume that succeeds starts order polling on its own.
     */
    public void obtainOwnedPurchasesHonor() {
        OwnedPurchasesReq req = new OwnedPurchasesReq();
        req.setProductType(0);
        req.setContinuationToken(continueToken);
        Task<OwnedPurchasesResult> task = iapClient.obtainOwnedPurchases(req);
        task.addOnSuccessListener(new OnSuccessListener<OwnedPurchasesResult>() {
            @Override
            public void onSuccess(OwnedPurchasesResult result) {
                // The token is saved before the purchases are handled, so the next call moves on
                // to the next page even if handling below throws.
                continueToken = result.getContinueToken();
                List<String> sigList = result.getSigList();
                List<String> purchaseList = result.getPurchaseList();
                try {
                    String pub = "MIIBojANBgkqhkiG9w0BAQEFAAOCAY8AMIIBigKCAYEAkiNBSROm1Tym3abYm90DGQ8pcZFdFQurQ1u7sWpNHgDa6r5MRBmGkoSbFZEy5yUp5ubGctGr5VwgVMo2T/gO0YCvyvDDRMJ96m9+DCnilcqvCOeAQHSMaYeoBJUwxiBH7uyQdv5T1TynAX3QBZJmJTGf2DdeGCjxMI4s+zk8eNfnoSuTr7sfybBcd1TfC/2HI8s7tFT1mSIKMCMojzYaUBNdATgEMYhv4t3XCB7M5TuYPfczPn6ud0GAr5ZP61M+XTrB2DdpH+fK9bO2AyStm3ayx0OrDU+N2Uvg6iQzI2oikM8nqCviOY3pCqruXfZ/q0Y9wIQn+dXSyIjm2btmUwQXEBdGuapu/Y77ZqGwiZ0ZRkBpgP+BpTcSqiEWyw2HFbvPQ0PK6zvxFQPLODf6E2UZmwE4Ffnb84bBOz0BA2i6LTjcNCFQbWVuPHQUJEx1XoR57wjw0NC7EEFac+kYf7IvbxarANqz5j/Bfls5k8Vp8KLJBv1aaS5Bog0Yq0HnAgMBAAE=";
                    PublicKey publicKey = RSAUtil.getPublicKey(pub);
                    LogUtil.d("LogUtil", " publicKey :" + publicKey);
                    // purchaseList and sigList are paired by index, so sigList must hold at least
                    // as many entries as purchaseList.
                    for (int i = 0; i < purchaseList.size(); i++) {
                        String purchaseProductInfoStr = purchaseList.get(i);
                        boolean verify = RSAUtil.verify(purchaseProductInfoStr, publicKey, sigList.get(i));
                        LogUtil.d("LogUtil", " PurchaseProductInfoStr verify " + verify + "  , " + purchaseProductInfoStr);
                        if (verify) {
                            PurchaseProductInfo info = JsonUtil.parse(purchaseProductInfoStr, PurchaseProductInfo.class);
                            LogUtil.d("LogUtil", "---------------------------------------------------11111");
                            // A purchase that fails verification is only logged and stays
                            // unconsumed.
                            consumeProduct(info.getPurchaseToken());
                        }
                    }
                } catch (Exception e) {
                    // Any exception in key parsing, verification or JSON parsing ends the loop, so
                    // later purchases on this page are not consumed in this call.
                    e.printStackTrace();
                }
                LogUtil.d("LogUtil", result.toString());
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(ApiException e) {
                String erroMsg = "荣耀联运obtainOwnedPurchasesHonor()错误码：";
                String errorCode = String.valueOf(e.errorCode);
                String errorMessage = "错误信息：";
                String errorMessageResult = TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage();
                erroMsg = erroMsg.concat(errorCode).concat(errorMessage).concat(errorMessageResult);
            }
        });
    }

    /**
     * Consumes the purchase named by purchaseToken; on success the returned consume data is parsed
     * into PurchaseProductInfo and polling starts, while failures are only logged.
     */
    public void consumeProduct(String purchaseToken) {
        ConsumeReq req = new ConsumeReq();
        req.setPurchaseToken(purchaseToken);
        Task<ConsumeResult> task = iapClient.consumeProduct(req);
        task.addOnSuccessListener(new OnSuccessListener<ConsumeResult>() {
            @Override
            public void onSuccess(ConsumeResult consumeResult) {
                //消耗成功，查询订单状态
                LogUtil.d("LogUtil", "comsumeResp: " + consumeResult.getConsumeData());
                PurchaseProductInfo purchaseProductInfo = new Gson().fromJson(consumeResult.getConsumeData(), PurchaseProductInfo.class);
                startQueryOrder(purchaseProductInfo);
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(ApiException e) {
                String erroMsg = "荣耀联运consumeProduct()错误码：";
                String errorCode = String.valueOf(e.getErrorCode());
                String errorMessage = "错误信息：";
                String errorMessageResult = TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage();
                erroMsg = erroMsg.concat(errorCode).concat(errorMessage).concat(errorMessageResult);
                LogUtil.d("LogUtil", erroMsg);
            }
        });
    }

    /**
     * 轮询查询订单
     *
     */
    public void startQueryOrder(PurchaseProductInfo purchaseProductInfo) {
        // Polling needs an orderNo set by httpCustomHonorCreateOrder on this same instance;
        // without one, a successful consume ends here without any order check.
        if (TextUtils.isEmpty(orderNo)) {
            return;
        }
        /*构建loading*/
        ((BActivity) context).showLoading_BackPressedOrTouchOutsideNoDismiss("正在同步支付信息..");
        // The first tick runs at once (delay 0), then every 1500 ms on the Timer's own thread, so
        // each tick hands its work to the UI thread.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                ((BActivity) context).runOnUiThread(() -> {
                    //开启轮询查询订单支付成功状态
                    httpGetOrderState(orderNo);
                    // The count rises after each request is sent; ticks at 0, 1.5, 3, 4.5 and 6
                    // seconds give five requests, and the fifth stops polling unless a response
                    // with status "2" already did.
                    queryOrderCount++;
                    //轮询达到5次仍未成功则停止轮询，每1.5秒一次
                    if (queryOrderCount == 5) {
                        // cancelTimer also sets the count back to 0, so a later startQueryOrder
                        // begins counting from zero again.
                        cancelTimer();
                        ((BActivity) context).dismissLoadingDelay_BackPressedOrTouchOutsideNoDismiss();
                        // Once polling gives up, a dialog offers customer service; its callback
                        // loads the service list whatever isEnsure holds.
                        new DialogHonorPayFailHintKf(context, new DialogHonorPayFailHintKf.OnCallBackListener() {
                            @Override
                            public void onCallBack(int isEnsure) {
                                CustomerServiceManager cs = new CustomerServiceManager(context);
                                cs.httpKfList();
                            }
                        }).show();
                    }
                    LogUtil.d("LogUtil", "--------------------------------------queryOrderCount:" + queryOrderCount);
                });
            }
        }, 0, 1500);
    }

    /***
     * 取消轮询查询支付的定时器
     */
    final void cancelTimer() {
        // Calling this when no timer is running only sets the count back to 0.
        queryOrderCount = 0;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /***
     * 查询订单信息
     */
    final void httpGetOrderState(String orderNo) {
        // Posts the order number to Api.ORDER_STATE; each timer tick sends its own request, so
        // several may be in flight at once.
        RequestParams params = new RequestParams(Api.ORDER_STATE);
        ((BActivity) context).setParams(params, new String[]{"order_no"}, new String[]{orderNo});
        x.http().post(params, new XCBack<OrderStateInfoModel>(context, params.getUri(), new TypeToken<BRes<OrderStateInfoModel>>() {
        }) {
            @Override
            public void onSuccessDecrypt(String json) {
                super.onSuccessDecrypt(json);
                LogUtil.e("LogUtil", json, "");
            }

            @Override
            public void onRequestSuccess(OrderStateInfoModel orderStateInfoModel) {
                // Only status "2" ends polling with success; any other status leaves the timer
                // running until the fifth tick.
                if ("2".equals(orderStateInfoModel.getOrder_status())) {
                    cancelTimer();
                    // The success listener may be null; when it is set it runs before the loading
                    // dialog is dismissed.
                    if (null != onHonorPaySuccessListener) {
                        onHonorPaySuccessListener.success();
                    }
                    ((BActivity) context).dismissLoadingDelay_BackPressedOrTouchOutsideNoDismiss();
                }
            }

            @Override
            public void onRequestError(String errorStr) {
                super.onRequestError(errorStr);
                // A request error stops polling at once and shows the error, with no retry on the
                // ticks that remain.
                cancelTimer();
                CustomToast.show(errorStr);
                ((BActivity) context).dismissLoadingDelay_BackPressedOrTouchOutsideNoDismiss();
            }

            // Overridden with an empty body, so any finish handling in the XCBack base is not run
            // for order-state requests.
            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * A page token kept apart from continueToken, so the purchase-record query pages on its own;
     * it starts as null.
     */
    private String continueTokenRecord = null;

    /**
     * 查询已购列表
     */
    @Deprecated
    public void obtainPurchaseRecord() {
        // Fetches one page of purchase records and only logs them; nothing here consumes or
        // verifies them.
        LogUtil.d("LogUtil", "开始查询已购买列表");
        OwnedPurchasesReq req = new OwnedPurchasesReq();
        req.setProductType(0);
        req.setContinuationToken(continueTokenRecord);
        Task<OwnedPurchasesResult> task = iapClient.obtainOwnedPurchaseRecord(req);
        task.addOnSuccessListener(new OnSuccessListener<OwnedPurchasesResult>() {
            @Override
            public void onSuccess(OwnedPurchasesResult result) {
                continueTokenRecord = result.getContinueToken();
                List<String> purchaseList = result.getPurchaseList();
                LogUtil.d("LogUtil", LogUtil.json(purchaseList));
            }
        })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(ApiException e) {
                        LogUtil.e("LogUtil", "错误码：" + e.errorCode + "错误信息：" + e.message, "");
                    }
                });
    }

    /**
     * 取消用户订阅
     */
    @Deprecated
    private void cancelSubscription(String agreementNo, String iapOrderNo) {
        LogUtil.d("LogUtil", "调用取消订阅的方法");
        // Sends the given agreement number and SDK order number with cancel type 2; both outcomes
        // are only logged.
        CancelSubscriptionResultReq req = new CancelSubscriptionResultReq();
        req.setCancelType(2); //取消类型
        req.setAgreementNo(agreementNo); // 自动续订协议号
        req.setIapOrderNo(iapOrderNo); // 待退订的订单号
        Task task = iapClient.cancelSubscriptionProduct(req);
        task.addOnSuccessListener(cancelResult -> {
            LogUtil.d("LogUtil", "取消订阅成功");
        });
        task.addOnFailureListener(e -> {
            String erroMsg = "取消订阅失败";
            String errorCode = String.valueOf(e.errorCode);
            String errorMessageResult = TextUtils.isEmpty(e.message) ? "" : e.message;
            erroMsg = erroMsg.concat(errorCode).concat(errorMessageResult);
            LogUtil.e("LogUtil", erroMsg, "");
        });
    }

    /**
     * 查询商品
     */
    @Deprecated
    private void queryProduct(String productId) {
        // The request always asks for the four product ids listed below, and the result is only
        // logged.
        LogUtil.d("LogUtil", "查询：" + productId + "的商品信息");
        ProductInfoReq req = new ProductInfoReq();
        req.setProductType(0);
        List<String> productIds = new ArrayList<>();
        productIds.add("honor_english_year_lx");
        productIds.add("honor_english_month_lx");
        productIds.add("tbx_english_honor_vip_3year");
        productIds.add("tbx_english_honor_vip_1year");
        req.setProductIds(productIds);
        Task<ProductInfoResult> task = iapClient.getProductInfo(req);
        task.addOnSuccessListener(result -> {
                    LogUtil.d("LogUtil", LogUtil.json(result.getProductInfos()));
                }
        ).addOnFailureListener(e -> LogUtil.e("LogUtil", "错误码：" + e.errorCode + "错误信息：" + e.message, ""));
    }

    /**
     * Called once an order-state response reports status "2".
     */
    public interface OnHonorPaySuccessListener {
        void success();
    }

    /**
     * Must be set before the server order succeeds, because the create-order callback reads this
     * field at that moment.
     */
    public void setOnCreateOrderSuccessListener(OnCreateOrderSuccessListener onCreateOrderSuccessListener) {
        this.onCreateOrderSuccessListener = onCreateOrderSuccessListener;
    }

    public interface OnCreateOrderSuccessListener {
        void onCreateOrderSuccess();
    }

    /**
     * 创建订单成功监听
     */
    public OnCreateOrderSuccessListener onCreateOrderSuccessListener;


}
