/*
 * Receives the decoded customer service list and decides what to show. An empty list gives a
 * toast, a single entry opens its chat at once, and several entries bring up a KfPickerDialog.
 * Request and transport errors are shown as toasts.
 */
package com.melsano.tbxapp.utils.kf;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.bean.Lists;
import com.melsano.tbxapp.utils.bean.KfItemBean;

import network2.EncryptedTypedCallback;
import app.util2.ToastUtil;

public final class ListCallback
        extends EncryptedTypedCallback<Lists<KfItemBean>> {

    public final CustomerServiceManager manager;

    public ListCallback(CustomerServiceManager manager, Context context, String url,
                        TypeToken type) {
        super(context, url, type);
        this.manager = manager;
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        super.onError(ex, isOnCallback);
        ToastUtil.show(ex.getMessage());
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        ToastUtil.show(msg);
    }

    @Override
    public void onRequestSuccess(Lists<KfItemBean> result) {
        super.onRequestSuccess(result);
        int size = result.getLists().size();
        if (size == 0) {
            ToastUtil.show("暂无客服坐席");
            return;
        }

        // A single entry skips the picker; its corpId and url go straight to openChat.
        if (size == 1) {
            KfItemBean itemBean = result.getLists().get(0);
            manager.openChat(itemBean.getCorpId(), itemBean.getUrl());
            return;
        }

        // The dialog uses the manager's Context. SelectCallback wraps this callback so that item
        // taps can reach manager.openChat.
        KfPickerDialog dialog = new KfPickerDialog(manager.context,
                result.getLists(), new SelectCallback(this));
        dialog.show();
    }
}
