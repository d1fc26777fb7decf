/*
 * Failure callback for queryOwnedPurchases; it builds a text from the error code and the message,
 * using an empty string when the message is null or empty, and changes no state.
 */
package com.melsano.tbxapp.activity.user_member;

import android.text.TextUtils;

import com.hihonor.iap.framework.data.ApiException;
import com.hihonor.iap.sdk.tasks.OnFailureListener;

/**
 * 荣耀联运获取已购失败接口回调
 */
public final class OwnedPurchasesFailureListener implements OnFailureListener {

    @Override
    public final void onFailure(ApiException error) {
        // 获取未消耗的已购错误提示
        String message = "荣耀联运obtainOwnedPurchasesHonor()错误码：".concat(String.valueOf(error.errorCode)) + "错误信息：".concat(TextUtils.isEmpty(error.getMessage()) ? "" : error.getMessage());
    }

}
