/*
 * Failure callback for the consume request sent by HonorPayManager.consumePurchase; it builds a
 * text from the error code and the message, using an empty string when the message is null or
 * empty.
 */
package com.melsano.tbxapp.activity.user_member;

import android.text.TextUtils;

import com.hihonor.iap.framework.data.ApiException;
import com.hihonor.iap.sdk.tasks.OnFailureListener;

/**
 * 荣耀联运购买后消耗商品接口错误回调
 */
public final class ConsumeFailureListener implements OnFailureListener {

    @Override
    public final void onFailure(ApiException error) {
        String message = "荣耀联运consumeProduct()错误码：".concat(String.valueOf(error.getErrorCode())) + "错误信息：".concat(TextUtils.isEmpty(error.getMessage()) ? "" : error.getMessage());
    }

}
