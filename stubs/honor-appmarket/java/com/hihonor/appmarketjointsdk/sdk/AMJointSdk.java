// Stand-in for the Honor AppMarket joint-operation SDK (com.hihonor.appmarketjointsdk.sdk)
// AMJointSdk: Honor account sign-in through the Honor app market is a service that is not
// rebuilt here. Every call reports that it is not available (init: SDK_LOAD_FAILED, or
// SDK_INIT_FAILED without an app id / privacy consent; sign-in and account calls:
// USER_ACCOUNT_NOT_LOGIN), so the screens take their other path.
package com.hihonor.appmarketjointsdk.sdk;

import com.hihonor.appmarketjointsdk.bean.init.AppParams;
import com.hihonor.appmarketjointsdk.callback.APICallback;
import com.hihonor.appmarketjointsdk.cons.ErrorCode;

public final class AMJointSdk {

    private AMJointSdk() {
    }

    public static void init(AppParams params, APICallback callback) {
        if (callback == null) {
            return;
        }
        if (params == null || params.getAppId() == null || params.getAppId().isEmpty() || !params.getUserPrivacyState()) {
            fail(callback, ErrorCode.SDK_INIT_FAILED);
        } else {
            fail(callback, ErrorCode.SDK_LOAD_FAILED);
        }
    }

    public static void doLogin(APICallback callback) {
        fail(callback, ErrorCode.USER_ACCOUNT_NOT_LOGIN);
    }

    public static void doAccountInfo(APICallback callback) {
        fail(callback, ErrorCode.USER_ACCOUNT_NOT_LOGIN);
    }

    public static void isLogin(APICallback callback) {
        fail(callback, ErrorCode.USER_ACCOUNT_NOT_LOGIN);
    }

    private static void fail(APICallback callback, ErrorCode code) {
        if (callback != null) {
            callback.onFailure(code.getCode(), code.getMessage());
        }
    }
}
