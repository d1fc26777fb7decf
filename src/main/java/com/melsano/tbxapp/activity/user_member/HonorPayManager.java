/*
 * Runs in-app purchases through an IapClient built from two string resources, alongside the app's
 * own order server. createPayOrder posts an order, and PayOrderCallback stores orderNo and opens
 * the purchase screen. queryOwnedPurchases verifies each owned purchase's signature and consumes
 * the valid ones, and each successful consume calls startOrderPolling. Polling asks the server
 * about orderNo every 1.5 seconds until OrderStatusCallback cancels pollTimer. The context must be
 * a BActivity because several steps cast it.
 */
package com.melsano.tbxapp.activity.user_member;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.hihonor.iap.framework.utils.JsonUtil;
import com.hihonor.iap.sdk.Iap;
import com.hihonor.iap.sdk.IapClient;
import com.hihonor.iap.sdk.bean.ConsumeReq;
import com.hihonor.iap.sdk.bean.ConsumeResult;
import com.hihonor.iap.sdk.bean.OwnedPurchasesReq;
import com.hihonor.iap.sdk.bean.OwnedPurchasesResult;
import com.hihonor.iap.sdk.bean.PurchaseProductInfo;
import com.hihonor.iap.sdk.tasks.OnSuccessListener;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.melsano.tbxapp.App;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.user_order.bean.OrderSubmitParamsModel;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Timer;

import api.ApiUrls;
import codec.EncodeUtil;
import org.xutils.common.util.KeyValue;
import org.xutils.http.RequestParams;
import org.xutils.x;
import security.SignatureVerifier;
import app.util2.JsonUtils;

/**
 * 荣耀联运支付工具类
 */
public final class HonorPayManager {

    /**
     * The same object as context, cast once; PayOrderCallback uses it to start the purchase screen
     * for a result.
     */
    public final Activity activity;
    public final IapClient iapClient;
    /**
     * Fixed at construction and may be null; OrderStatusCallback checks it before calling it on a
     * paid order.
     */
    public final PayFinishListener payFinishListener;
    /**
     * Can be set after construction; when it is non-null, PayOrderCallback calls it as soon as the
     * server returns an order.
     */
    public PayStartListener payStartListener;
    /**
     * Paging token for owned purchases; it starts empty and is overwritten by each query result,
     * so the next query continues from where the last one ended.
     */
    public String continueToken = "";
    /**
     * Written by PayOrderCallback from the server's reply; startOrderPolling does nothing while it
     * is null or empty, and each poll sends it as order_no.
     */
    public String orderNo;
    /**
     * Non-null only while polling runs; OrderStatusCallback cancels it and sets it back to null on
     * a paid status or on an error.
     */
    public Timer pollTimer = null;
    public final Context context;

    public interface CheckEnvListener {
        void onFailure();

        void onSuccess();
    }

    public HonorPayManager(Context context, PayFinishListener finishListener) {
        this.context = context;
        // Throws ClassCastException if the caller passes a context that is not an Activity, such
        // as the application context.
        this.activity = (Activity) context;
        this.payFinishListener = finishListener;
        iapClient = Iap.getIapClient(context, context.getString(R.string.honor_app_id), context.getString(R.string.honor_client_id));
    }

    /** Asks the billing service whether it can take payments; the answer goes to listener. */
    public final void setupEnvironmentCheck(CheckEnvListener listener) {
        iapClient.checkEnvReady().addOnSuccessListener(new EnvCheckSuccessListener(listener)).addOnFailureListener(new EnvCheckFailureListener(listener));
    }

    public interface PayStartListener {
        void onPayStart();
    }

    public interface PayFinishListener {
        void onPayFinish();
    }

    /**
     * 消耗商品
     *
     * @param purchaseToken 用户购买商品凭证
     */
    public final void consumePurchase(String purchaseToken) {
        ConsumeReq req = new ConsumeReq();
        req.setPurchaseToken(purchaseToken);

        // On success the consume data is parsed into PurchaseProductInfo and order polling starts;
        // on failure the error goes to ConsumeFailureListener.
        iapClient.consumeProduct(req)
                .addOnSuccessListener(new OnSuccessListener() {
                    @Override
                    public final void onSuccess(Object resultObject) {
                        ConsumeResult result = (ConsumeResult) resultObject;
                        result.getConsumeData();
                        // The polling started next uses orderNo, not this parsed info, so only an
                        // order created earlier by createPayOrder gets polled.
                        PurchaseProductInfo info =
                                new Gson().fromJson(result.getConsumeData(), PurchaseProductInfo.class);

                        // 启动"订单状态轮询"服务
                        startOrderPolling();
                    }

                })
                .addOnFailureListener(new ConsumeFailureListener());
    }

    /**
     * 创建订单
     *
     * @param productType 商品类型
     */
    public final void createPayOrder(int productType, String productId, String productName, String productSuffix, String couponCode) {
        ((BActivity) context).showLoadingWithMessage("加载中..");

        // The cart holds exactly one entry, the given productId with quantity "1", serialized as
        // JSON; the activity then adds all four fields to the request in encrypted form.
        RequestParams params = new RequestParams(ApiUrls.addOrderUrl);
        List<OrderSubmitParamsModel> params_lists = new ArrayList<>();
        params_lists.add(new OrderSubmitParamsModel(productId, "1"));
        String carts = App.instance.gson.toJson(params_lists);
        ((BActivity) context).addEncryptedParams(params,
                new String[]{"payment_code", "products", "type", "coupon_code"},
                new String[]{"honor_pay", carts, productSuffix, couponCode});
        // 解析出调试用的JSON数据
        JsonUtils.unescapeUnicode(JsonUtils.formatJson(EncodeUtil.decryptPostData(((KeyValue) params.getBodyParams().get(0)).getValueStrOrEmpty())));
        // PayOrderCallback receives the product type, ID, suffix and name here because it needs
        // them to build the purchase request once the server returns the order.
        x.http().post(params, new PayOrderCallback(this, context, params.getUri(), new HonorCombinedManagerToken3(), productType, productId, productSuffix, productName));
    }

    /**
     * 获得用户已购信息,此接口若用户购买过消耗商品，则将该商品所有遍历，然后判断验签通过后调用消耗接口进行商品消耗
     */
    public final void queryOwnedPurchases() {
        OwnedPurchasesReq req = new OwnedPurchasesReq();
        req.setProductType(0);
        req.setContinuationToken(continueToken);

        iapClient.obtainOwnedPurchases(req)
                .addOnSuccessListener(new OnSuccessListener() {
                    @Override
                    public final void onSuccess(Object resultObject) {
                        OwnedPurchasesResult result = (OwnedPurchasesResult) resultObject;
                        // The token is saved before any verification, so the next query moves on
                        // even if verification below throws.
                        continueToken = result.getContinueToken();
                        List<String> sigList = result.getSigList();
                        List<String> purchaseList = result.getPurchaseList();
                        String mKey;
                        try {
                            // Any exception from building the key or verifying a signature is
                            // caught below, which ends the loop and leaves the remaining purchases
                            // unconsumed.
                            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
                            // 验签用的公钥
                            mKey = "MIIBojANBgkqhkiG9w0BAQEFAAOCAY8AMIIBigKCAYEAkiNBSROm1Tym3abYm90DGQ8pcZFdFQurQ1u7sWpNHgDa6r5MRBmGkoSbFZEy5yUp5ubGctGr5VwgVMo2T/gO0YCvyvDDRMJ96m9+DCnilcqvCOeAQHSMaYeoBJUwxiBH7uyQdv5T1TynAX3QBZJmJTGf2DdeGCjxMI4s+zk8eNfnoSuTr7sfybBcd1TfC/2HI8s7tFT1mSIKMCMojzYaUBNdATgEMYhv4t3XCB7M5TuYPfczPn6ud0GAr5ZP61M+XTrB2DdpH+fK9bO2AyStm3ayx0OrDU+N2Uvg6iQzI2oikM8nqCviOY3pCqruXfZ/q0Y9wIQn+dXSyIjm2btmUwQXEBdGuapu/Y77ZqGwiZ0ZRkBpgP+BpTcSqiEWyw2HFbvPQ0PK6zvxFQPLODf6E2UZmwE4Ffnb84bBOz0BA2i6LTjcNCFQbWVuPHQUJEx1XoR57wjw0NC7EEFac+kYf7IvbxarANqz5j/Bfls5k8Vp8KLJBv1aaS5Bog0Yq0HnAgMBAAE=";
                            // The key text is Base64 of an X.509-encoded RSA public key; it is
                            // decoded to raw bytes for X509EncodedKeySpec.
                            byte[] bytes = Base64.decode(mKey.getBytes(), Base64.DEFAULT);
                            PublicKey publicKey = keyFactory.generatePublic(new X509EncodedKeySpec(bytes));
                            Objects.toString(publicKey);
                            // Purchases and signatures are paired by index, so sigList must be at
                            // least as long as purchaseList; a shorter one throws
                            // IndexOutOfBoundsException, which the catch below handles.
                            for (int i = 0; i < purchaseList.size(); i++) {
                                String purchaseData = purchaseList.get(i);
                                String dataSignature = sigList.get(i);
                                //验签，确保数据可靠
                                boolean verifyResult = SignatureVerifier.verify(purchaseData, publicKey, dataSignature);
                                // Only entries whose signature verifies are parsed and consumed;
                                // the others are skipped without notice.
                                if (verifyResult) {
                                    PurchaseProductInfo tempInfo = JsonUtil.parse(purchaseData, PurchaseProductInfo.class);
                                    consumePurchase(tempInfo.getPurchaseToken());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        result.toString();
                    }
                    
                })
                .addOnFailureListener(new OwnedPurchasesFailureListener());
    }


    /**
     * 启动"订单状态轮询"服务
     */
    public final void startOrderPolling() {
        // Polling starts only when an order number exists, so without one no dialog appears and no
        // timer is created.
        if (!TextUtils.isEmpty(orderNo)) {
            BActivity baseActivity = (BActivity) context;
            baseActivity.loadingPopup.show();
            LoadingPopupView popup = baseActivity.loadingPopup;
            popup.setTitle("正在同步支付信息..");
            pollTimer = new Timer();
            // The first poll runs at once (delay 0) and the next ones every 1500 ms on the Timer's
            // own thread; OrderStatusPollTask moves each request to the UI thread.
            pollTimer.schedule(new OrderStatusPollTask(this), 0L, 1500L);
        }
    }

}
