/*
 * The typed xUtils callback that `httpGetUserInfo` uses. It parses the JSON reply into `BRes` with
 * the generic type from the TypeToken and dispatches on the code. Code 200 passes the data to
 * `onRequestSuccess` and then the city to `onRequestCity`, and codes other than 200 and 10003 pass
 * only the message to `onRequestError`. Code 10003 shows a dialog whose confirm callback finishes
 * all activities, clears the stored user info and starts the login activity from the saved
 * context. Transport errors are only logged, and `onFinished` closes the loading dialog after
 * every request.
 */
package com.melsano.tbxapp.http_utils;

import android.content.Context;
import android.content.Intent;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.App;
import com.melsano.tbxapp.activity.UserLoginActivity;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.utils.AppManager;
import com.melsano.tbxapp.utils.LogUtil;
import com.melsano.tbxapp.utils.SpUtils;
import com.melsano.tbxapp.widget.CustomDialogLoading;
import com.melsano.tbxapp.widget.dialog.DialogHintIKnow;

import java.lang.reflect.Type;

import org.xutils.common.Callback;

public class XSuperCallBack<T> implements Callback.CommonCallback<String> {
    private Context context;
    /**
     * Keeping the full generic type lets Gson build `data` as `T` instead of a generic map.
     */
    private Type jsonType;

    public XSuperCallBack(Context context, TypeToken jsonToken) {
        this.context = context;
        this.jsonType = jsonToken.getType();
    }

    @Override
    public void onSuccess(String resultJson) {
        BRes baseResponse = App.getInstance().gson().fromJson(resultJson, jsonType);
        if (baseResponse.getCode() == 200) {
            // The cast is unchecked. `T` must match the token's type argument, as `UserInfoModel`
            // does with `BRes<UserInfoModel>`.
            onRequestSuccess((T) baseResponse.getData());
            onRequestCity(baseResponse.getCity());
        } else if (baseResponse.getCode() == 10003) {//账号已下线
            // The dialog is built on the context passed to the constructor, which is also used
            // later to start the login screen.
            new DialogHintIKnow(context, "您的账号已下线!", new DialogHintIKnow.OnCallBackListener() {
                @Override
                public void callBack() {
                    // The steps run in this order: close the open activities, wipe the stored user
                    // data, then open login.
                    AppManager.getAppManager().finishAllActivity();
                    SpUtils.emptyUserInfo();
                    Intent loginIntent = new Intent(context, UserLoginActivity.class);
                    context.startActivity(loginIntent);
                }
            }).show();
        } else {
            // Only the message is forwarded here, and the code is dropped.
            onRequestError(baseResponse.getMessage());
        }
    }

    @Override
    public void onError(Throwable throwable, boolean isOnCallback) {
        // Network failures are only logged, and subclasses are not told about them.
        LogUtil.e("LogUtil", throwable.getMessage(), "");
    }

    @Override
    public void onCancelled(Callback.CancelledException e) {
    }

    @Override
    public void onFinished() {
        CustomDialogLoading.closeDelayed();
    }

    public void onRequestCity(String city) {

    }

    /**
     * 请求返回异常回调
     *
     * @param message 异常信息
     */
    public void onRequestError(String message) {
    }

    /**
     * 请求成功回调
     *
     * @param data 请求成功回调实体
     */
    public void onRequestSuccess(T data) {

    }
}
