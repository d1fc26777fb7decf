/*
 * An xUtils string callback for requests whose reply data is not needed. It parses the reply into
 * a raw `BRes` and branches on the code: 200 calls the no-argument `onRequestSuccess` and then
 * `onRequestCity`, 10003 shows a re-login toast, and other codes pass the message to
 * `onRequestError`. Transport errors and cancellation are ignored, and `onFinished` closes the
 * loading dialog.
 */
package com.melsano.tbxapp.http_utils;

import android.content.Context;

import com.melsano.tbxapp.App;
import com.melsano.tbxapp.bean.BRes;
import app.util2.ToastUtil;
import com.melsano.tbxapp.widget.CustomDialogLoading;

import org.xutils.common.Callback;

public class XSimpleCallBack implements Callback.CommonCallback<String> {
    private Context context;

    public XSimpleCallBack(Context context) {
        this.context = context;
    }

    @Override
    public void onSuccess(String resultJson) {
        // Parsing into the raw class leaves `data` untyped, which is why `onRequestSuccess` takes
        // no argument.
        BRes baseResponse = App.getInstance().gson().fromJson(resultJson, BRes.class);
        if (baseResponse.getCode() == 200) {
            onRequestSuccess();
            onRequestCity(baseResponse.getCity());
        } else if (baseResponse.getCode() == 10003) {//账号已下线
            ToastUtil.show("登陆失效,请重新登录!");
        } else {
            onRequestError(baseResponse.getMessage());
        }
    }

    @Override
    public void onError(Throwable throwable, boolean isOnCallback) {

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

    public void onRequestError(String message) {

    }

    public void onRequestSuccess() {

    }
}
