package com.melsano.tbxapp.http_utils;

import android.content.Context;

import com.melsano.tbxapp.App;
import com.melsano.tbxapp.model.BaseResponse;
import com.melsano.tbxapp.utils.ToastUtils;
import com.melsano.tbxapp.widget.CustomDialogLoading;

import org.xutils.common.Callback;

public class XSimpleCallBack implements Callback.CommonCallback<String> {
    private Context context;

    public XSimpleCallBack(Context context) {
        this.context = context;
    }

    @Override
    public void onSuccess(String resultJson) {
        BaseResponse baseResponse = App.getInstance().gson().fromJson(resultJson, BaseResponse.class);
        if (baseResponse.getCode() == 200) {
            onRequestSuccess();
            onRequestCity(baseResponse.getCity());
        } else if (baseResponse.getCode() == 10003) {//账号已下线
            ToastUtils.show(context, "登陆失效,请重新登录!");
        } else {
            onRequestError(baseResponse.getMessage());
        }
    }

    @Override
    public void onError(Throwable throwable, boolean b) {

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
