/*
 * Handles encrypted string responses. The body is AES-decrypted, passed raw to onSuccessDecrypt,
 * parsed into the TypeToken's type, then dispatched by code. Code 200 calls both onRequestSuccess
 * overloads, 10003 shows an offline dialog that clears the session and opens the code-login
 * screen, and other codes go to onRequestError. Network errors are logged with the request URL,
 * and three message patterns are mapped to toasts.
 */
package com.melsano.tbxapp.http.manager;

import android.content.Context;
import android.content.Intent;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.App;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.user_login.MsgCodeLoginActivity;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.http.aes.AESTools;
import com.melsano.tbxapp.utils.AppManager;
import com.melsano.tbxapp.utils.CustomToast;
import com.melsano.tbxapp.utils.LogUtil;
import com.melsano.tbxapp.utils.SpUtils;
import com.melsano.tbxapp.widget.dialog.DialogHintIKnow;

import java.lang.reflect.Type;
import java.util.Objects;

import org.xutils.common.Callback;

public class XCBack<T> implements Callback.CommonCallback<String> {

    private Type jsonType;
    private Context context;
    private String httpUrl;  // 报错的接口地址

    public XCBack(Context context, String httpUrl, TypeToken type) {
        this.context = context;
        jsonType = type.getType();
        this.httpUrl = httpUrl;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSuccess(String result) {  // result:加密后的请求结果
        // 解密
        String decrypt = AESTools.decryptByAES(result);
        // This runs before parsing, so subclasses see the decrypted text even when the code is not
        // 200. A failed decryption arrives here as an empty string.
        onSuccessDecrypt(decrypt);
        BRes res = App.getInstance().gson().fromJson(decrypt, jsonType);
        if (res.getCode() == 200) {
            onRequestSuccess((T) res.getData());
            // Both overloads fire on each success; the second also carries the two city fields
            // from the response.
            onRequestSuccess(res.getCity(), res.getMobile_city(), (T) res.getData());
        } else if (res.getCode() == 10003) {
            // On confirm, all activities are finished and stored user info is cleared, then the
            // login screen is started from this context.
            new DialogHintIKnow(context, "您的账号已下线!", () -> {
                AppManager.getAppManager().finishAllActivity();
                SpUtils.emptyUserInfo();
                Intent intent = new Intent(context, MsgCodeLoginActivity.class);
                context.startActivity(intent);
            }).show();
        } else {
            onRequestError(res.getMessage());
        }
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        LogUtil.e("LogUtil", "报错地址：" + httpUrl + "\n报错信息：" + ex.getMessage(), "");
        // Errors without a message are only logged. A message that matches none of the three
        // patterns below shows no toast.
        if (ex.getMessage() == null) {
            return;
        }
        if (Objects.requireNonNull(ex.getMessage()).contains("uri is empty")) {
            CustomToast.show("请求网络地址为空");
        } else if (ex.getMessage().contains("timeout")) {
            CustomToast.show("请求超时");
        } else if (ex.getMessage().contains("Unable to resolve host") || ex.getMessage().contains("No address associated with hostname")) {
            CustomToast.show("连接服务器异常，请检查网络");
        }
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
        LogUtil.d("LogUtil", "onCancelled：" + cex.getMessage());
    }

    @Override
    public void onFinished() {
        ((BActivity) context).dismissLoadingDelay();
    }

    public void onSuccessDecrypt(String result) {
    }

    public void onRequestSuccess(T result) {
    }

    public void onRequestSuccess(String city, String mobile_city, T result) {
    }

    public void onRequestError(String message) {
        LogUtil.e("LogUtil", "报错接口：" + httpUrl + "\n报错信息：" + message, "");
    }
}
