/*
 * Handles the supervision product-list reply. It picks the product with id "14" and stores it on
 * SuperviseActivity1. It then builds the page URL on the dev or production host, loads it in the
 * activity's WebView and shows the price.
 */
package com.melsano.tbxapp.activity.manager_supervise;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.user_member.bean.ProductsModel;

import api.ApiUrls;
import network2.EncryptedTypedCallback;
import app.util2.JsonUtils;

public final class SuperviseProductCallback extends EncryptedTypedCallback<ProductsModel> {

    public final SuperviseActivity1 activity;

    public SuperviseProductCallback(SuperviseActivity1 activity, Context context, String url, TypeToken typeToken) {
        super(context, url, typeToken);
        this.activity = activity;
    }

    @Override
    public void onRequestSuccess(ProductsModel data) {
        // The loop does not stop at a match, so when several entries have id "14" each is loaded
        // in turn and the last stays selected. An empty list leaves selectedProduct null and loads
        // nothing.
        for (int i = 0; i < data.getLists().size(); i++) {
            if ("14".equals(data.getLists().get(i).getId())) {
                activity.selectedProduct = data.getLists().get(i);

                // If apiBaseUrl equals the dev base, the page comes from the dev host; otherwise
                // it comes from baseUrl. Both URLs carry the formatted price as "price".
                if (ApiUrls.apiBaseUrl.equals(activity.devBaseUrl)) {
                    activity.pageUrl = activity.devBaseUrl + "webview/tingxie/#/pages/afterClassTime/index?wechat=" + "HELP-0001" + "&price=" + BActivity.formatCount(activity.selectedProduct.getPrice());
                }else {
                    activity.pageUrl = activity.baseUrl + "webview/tingxie/#/pages/afterClassTime/index?wechat=" + "HELP-0001" + "&price=" + BActivity.formatCount(activity.selectedProduct.getPrice());
                }

                activity.binding.webView.loadUrl(activity.pageUrl);

                JsonUtils.logObject(activity.selectedProduct);

                activity.binding.payPanel.priceText.setText("￥" + BActivity.formatCount(activity.selectedProduct.getPrice()));
            }
        }
    }
}
