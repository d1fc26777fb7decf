/*
 * Shows a success toast and closes the name-update page once the update request succeeds, after
 * the base callback's own success handling.
 */
package com.melsano.tbxapp.activity.user_mine;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.bean.DataStrBean;

import network2.EncryptedTypedCallback;
import app.util2.ToastUtil;

public final class UcUpdateNameCallback extends EncryptedTypedCallback<DataStrBean> {

    public final UcUpdateNameActivity activity;

    public UcUpdateNameCallback(UcUpdateNameActivity activity, Context context, String url, TypeToken typeToken) {
        super(context, url, typeToken);
        this.activity = activity;
    }

    @Override
    public void onRequestSuccess(DataStrBean result) {
        super.onRequestSuccess(result);
        // 提示用户修改成功
        ToastUtil.showToast("修改成功!");
        // Error handling is not overridden, so on failure the page stays open and only the base
        // class's handling runs.
        activity.finish();
    }
}
