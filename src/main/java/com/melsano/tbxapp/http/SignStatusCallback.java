/*
 * Handles the decoded sign-status reply by starting one of three activities from the checker's
 * context, chosen by the result code. Failures are shown as toasts after the base class has
 * handled them.
 */
package com.melsano.tbxapp.http;

import android.content.Context;
import android.content.Intent;

import app.util2.ToastUtil;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.manager_sign_return_cash.OpenSignReturnCashActivity;
import com.melsano.tbxapp.activity.manager_sign_return_cash.SignInActivity;
import com.melsano.tbxapp.activity.manager_sign_return_cash.SubmitCollectionInfoActivity;
import com.melsano.tbxapp.activity.manager_sign_return_cash.bean.IsSignBean;

import network2.EncryptedTypedCallback;

/**
 * 签约转介绍状态检查回调
 */
public final class SignStatusCallback extends EncryptedTypedCallback<IsSignBean> {
    
    /**
     * Kept for its context, which is the screen that starts the next activity.
     */
    public final SignReturnCashChecker owner;
    
    public SignStatusCallback(SignReturnCashChecker owner, Context context, String uri, TypeToken type) {
        super(context, uri, type);
        this.owner = owner;
    }
    
    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        // Base handling runs first, then the exception message is shown to the user as a toast.
        super.onError(ex, isOnCallback);
        ToastUtil.show(ex.getMessage());
    }
    
    @Override
    public void onRequestSuccess(IsSignBean signBean) {
        super.onRequestSuccess(signBean);
        // Only "1", "2" and "3" start a screen; for example, "2" opens SignInActivity. Any other
        // code opens nothing and leaves the user on the current screen.
        switch (signBean.getResult()) {
            case "1":
                Context context = owner.context;
                context.startActivity(new Intent(context, OpenSignReturnCashActivity.class));
                break;
            case "2":
                context = owner.context;
                context.startActivity(new Intent(context, SignInActivity.class));
                break;
            case "3":
                context = owner.context;
                context.startActivity(new Intent(context, SubmitCollectionInfoActivity.class));
                break;
        }
    }
    
    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        // The server's error message is shown as given, after the base class's own handling.
        ToastUtil.show(msg);
    }
    
    @Override
    public void onFinished() {
        super.onFinished();
    }
}
