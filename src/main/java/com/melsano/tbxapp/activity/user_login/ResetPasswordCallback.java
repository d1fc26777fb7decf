/*
 * Handles the reply to a password reset from ForgetPasswordActivity. A request error is shown as a
 * toast; success shows a confirmation toast and closes the activity.
 */
package com.melsano.tbxapp.activity.user_login;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.bean.DataStrBean;

import network2.EncryptedTypedCallback;
import app.util2.ToastUtil;

public final class ResetPasswordCallback extends EncryptedTypedCallback<DataStrBean> {

    public final ForgetPasswordActivity activity;

    public ResetPasswordCallback(ForgetPasswordActivity activity, Context context, String url, TypeToken tt) {
        super(context, url, tt);
        this.activity = activity;
    }

    /**
     * Only onRequestError is overridden, so transport failures get the base class handling alone,
     * with no toast from this class.
     */
    @Override
    public void onRequestError(String e) {
        super.onRequestError(e);
        ToastUtil.show(e);
    }

    @Override
    public void onRequestSuccess(DataStrBean data) {
        super.onRequestSuccess(data);
        ToastUtil.show("密码重置成功");
        activity.finish();
    }
}
