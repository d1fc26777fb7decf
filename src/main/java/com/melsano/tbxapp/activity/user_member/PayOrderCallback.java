/*
 * Handles the server's reply to createPayOrder. It stores the order number on HonorPayManager,
 * converts the order total into hundredths and builds a priced order request for the product. It
 * then starts the purchase screen with request code 4000. IAP client failures go to
 * DialogCallback; server errors are shown as a toast.
 */
package com.melsano.tbxapp.activity.user_member;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.hihonor.iap.sdk.bean.ProductOrderIntentWithPriceReq;
import com.melsano.tbxapp.App;
import com.melsano.tbxapp.activity.user_order.bean.OrderPayModel;

import api.ApiUrls;
import network2.EncryptedTypedCallback;
import media.DialogCallback;
import app.util2.JsonUtils;
import app.util2.ToastUtil;
import app.util2.UserPrefs;

/**
 * 提交订单的回调
 */
public final class PayOrderCallback extends EncryptedTypedCallback<OrderPayModel> {
    public final int productType;
    public final String productId, productSuffix, productName;

    public final HonorPayManager manager;

    public PayOrderCallback(HonorPayManager manager, Context context, String url, TypeToken token, int productType, String productId, String productSuffix, String productName) {
        super(context, url, token);
        this.manager = manager;
        this.productType = productType;
        this.productId = productId;
        this.productSuffix = productSuffix;
        this.productName = productName;
    }

    @Override
    public void onRequestSuccess(OrderPayModel result) {
        HonorPayManager manager = this.manager;
        // The start listener fires before any parsing, so it is called even when the total cannot
        // be read.
        if (manager.payStartListener != null) {
            manager.payStartListener.onPayStart();
        }
        // Later polling depends on this value, because startOrderPolling checks it and each poll
        // sends it as order_no.
        manager.orderNo = result.getOrder_no();
        JsonUtils.logObject(result);
        // 金额转换为分，无法解析时为 0
        String totalText = result.getTotal();
        int total;
        if (!TextUtils.isEmpty(totalText)) {
            try {
                // The cast truncates toward zero, so "12.5" gives 1250; non-numeric text throws
                // and falls to 0, the same as an empty total.
                total = (int) (Float.parseFloat(totalText) * 100.0F);
            } catch (Exception e) {
                e.toString();
                total = 0;
            }
        } else {
            total = 0;
        }
        long price = total;

        String orderNo = manager.orderNo;
        ProductOrderIntentWithPriceReq req = new ProductOrderIntentWithPriceReq();
        // Only productType 1 is passed through; every other value is sent as 0.
        req.setProductType(this.productType == 1 ? 1 : 0);
        // The ID sent to the IAP client is the product ID and the suffix joined by an underscore,
        // so "10" and "a" give "10_a".
        req.setProductId(this.productId.concat("_").concat(productSuffix));
        req.setBizOrderNo(orderNo);
        req.setCurrency("CNY");
        req.setPrice(price);
        req.setProductName(productName);

        // 开发者自定义负载
        String userPhone = UserPrefs.getStringPref("phone");
        // The payload is the literal prefix, the stored userId, "-", the stored phone and "-v",
        // followed by the app's version name, or by nothing when package info is missing.
        String description = "用户id:".concat(UserPrefs.getStringPref("userId")).concat("-").concat(userPhone).concat("-v");
        PackageInfo packageInfo = App.instance.packageInfo;
        req.setDeveloperPayload(description.concat(packageInfo == null ? "" : packageInfo.versionName));

        // Sandbox testing is turned on only when the API base URL contains "dev".
        if (ApiUrls.apiBaseUrl.contains("dev")) {
            req.setNeedSandboxTest(1);
        } else {
            req.setNeedSandboxTest(0);
        }

        // Request code 4000 lets the activity tell this purchase result apart from other results
        // in onActivityResult.
        manager.iapClient.createProductOrderIntentWithPrice(req)
                .addOnSuccessListener(intentResult -> manager.activity.startActivityForResult(intentResult.getIntent(), 4000))
                .addOnFailureListener(new DialogCallback(manager));
    }

    @Override
    public void onRequestError(String errorMessage) {
        super.onRequestError(errorMessage);
        ToastUtil.show(errorMessage);
    }

}
