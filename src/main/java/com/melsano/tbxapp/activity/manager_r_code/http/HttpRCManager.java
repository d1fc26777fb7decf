/*
 * Sends the three redeem-code requests: activating one code, paging the codes of an order, and
 * listing purchasable products. Each method builds xUtils RequestParams for its ApiUrls endpoint,
 * has the host BActivity add the fields through addEncryptedParams, and posts with a typed
 * callback whose TypeToken tells it how to parse the BRes envelope. The callback then hands the
 * unwrapped data or the error message to the listener the caller passed in.
 */
package com.melsano.tbxapp.activity.manager_r_code.http;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.manager_r_code.ActivateActivity;
import com.melsano.tbxapp.activity.manager_r_code.OrderDetailsCallback;
import com.melsano.tbxapp.activity.manager_r_code.RCBuyActivity;
import com.melsano.tbxapp.activity.manager_r_code.bean.CodeActivitySuccessBean;
import com.melsano.tbxapp.activity.manager_r_code.bean.ExchangeCodeChildItemBean;
import com.melsano.tbxapp.activity.manager_r_code.bean.ExchangeCodeProductItemBean;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.bean.Lists;

import java.util.List;

import api.ApiUrls;

import org.xutils.http.RequestParams;
import org.xutils.x;

public final class HttpRCManager {
    /**
     * Every request casts this to BActivity, so a Context that is not one fails with
     * ClassCastException.
     */
    public final Context context;

    public HttpRCManager(Context context) {
        this.context = context;
    }

    // 兑换码兑换
    public final void activateCode(String code, ActivateActivity.ActivateListener callback) {
        final RequestParams params = new RequestParams(ApiUrls.redeemUrl);
        ((BActivity) context).addEncryptedParams(params, new String[]{"code"}, new String[]{code});
        x.http().post(params, new CodeActivateCallback(
            context,
            params.getUri(),
            new TypeToken<BRes<CodeActivitySuccessBean>>() {
            },
            callback));
    }

    // 订单详情：兑换码列表
    public final void loadCodeList(String orderNo, int pageIndex, OrderDetailsCallback callback) {
        // Keys and values pair by position, so order_no, page and limit must stay aligned with
        // orderNo, pageIndex and the fixed limit of 100.
        final RequestParams params = new RequestParams(ApiUrls.orderRedeemUrl);
        ((BActivity) context).addEncryptedParams(params, new String[]{
            "order_no",
            "page",
            "limit",
        }, new String[]{
            orderNo,
            String.valueOf(pageIndex),
            "100",
        });

        x.http().post(params, new ExchangeCodeListCallback(
            context,
            params.getUri(),
            new TypeToken<BRes<Lists<ExchangeCodeChildItemBean>>>() {
            },
            callback));
    }

    // 商品列表
    public final void loadProducts(RCBuyActivity.ProductListener callback) {
        // Empty key and value arrays still route the request through addEncryptedParams, just with
        // no fields of its own.
        final RequestParams params = new RequestParams(ApiUrls.redeemListsUrl);
        ((BActivity) context).addEncryptedParams(params, new String[]{}, new String[]{});

        x.http().post(params, new ExchangeProductCallback(
            context,
            params.getUri(),
            new TypeToken<BRes<List<ExchangeCodeProductItemBean>>>() {
            },
            callback));
    }
}
