/*
 * Closes the grade-update page in onFinished. Errors are shown as a toast first, and when
 * activity.source is 1 the main screen is started before the page finishes.
 */
package com.melsano.tbxapp.activity.user_mine;

import android.content.Intent;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.MainActivity;
import com.melsano.tbxapp.bean.DataStrBean;

import network2.EncryptedTypedCallback;
import app.util2.ToastUtil;

public final class UcGradeUpdateCallback extends EncryptedTypedCallback<DataStrBean> {

    public final UcGradeUpdateActivity activity;

    public UcGradeUpdateCallback(UcGradeUpdateActivity activity, UcGradeUpdateActivity context, String url, TypeToken typeToken) {
        super(context, url, typeToken);
        this.activity = activity;
    }

    @Override
    public void onRequestError(String err_msg) {
        super.onRequestError(err_msg);
        ToastUtil.showToast(err_msg);
    }

    @Override
    public void onFinished() {
        super.onFinished();
        // Only source 1 starts MainActivity; any other source just finishes this page.
        if (activity.source == 1) {
            // 跳转到主界面
            Intent intent = new Intent(activity, MainActivity.class);
            activity.startActivity(intent);
        }
        // 关闭本页面
        activity.finish();
    }
}
