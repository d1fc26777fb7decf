/*
 * Closes the report/feedback page after the submission request succeeds, showing a confirmation
 * toast first.
 */
package com.melsano.tbxapp.activity.user_mine;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.bean.DataStrBean;

import network2.EncryptedTypedCallback;
import app.util2.ToastUtil;

public final class ReportSubmitCallback extends EncryptedTypedCallback<DataStrBean> {
    public final ReportActivity activity;

    public ReportSubmitCallback(ReportActivity activity, Context context, String url, TypeToken typeToken) {
        super(context, url, typeToken);
        this.activity = activity;
    }

    @Override
    public void onRequestSuccess(DataStrBean result) {
        // Does not call super.onRequestSuccess, so only this toast and the finish run on success.
        ToastUtil.showToast("投诉/反馈成功");
        activity.finish();
    }
}
