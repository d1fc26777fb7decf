/*
 * Handles the coupon request started by a click. An empty result shows a prompt whose answer can
 * open customer service; otherwise a CouponListDialog lists the coupons with a selection listener.
 * The loading indicator shown by loadAvailableCoupons is dismissed in onFinished, and request
 * errors are shown to the user as a toast.
 */
package com.melsano.tbxapp.activity.user_coupon;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.user_coupon.bean.CouponItemBean;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.bean.Lists;

import network2.EncryptedTypedCallback;

import coupon.dialog.CouponListDialog;

import app.util2.JsonUtils;
import app.util2.ToastUtil;

import dialog.PromptDialog;

public final class CouponOpenCallback extends EncryptedTypedCallback<Lists<CouponItemBean>> {
    public final CouponManager couponManager;

    @Override
    public void onRequestSuccess(Lists<CouponItemBean> lists) {
        if (lists.getLists().isEmpty()) {
            // The prompt keeps this callback so ContactServiceListener can reach the manager's
            // context.
            new PromptDialog(couponManager.context, 38, new ContactServiceListener(this)).show();
        } else {
            new CouponListDialog(couponManager.context, lists.getLists(), new CouponSelectListener(this)).show();
        }
    }

    public CouponOpenCallback(CouponManager couponManager, Context context, String uri, TypeToken<BRes<Lists<CouponItemBean>>> typeToken) {
        super(context, uri, typeToken);
        this.couponManager = couponManager;
    }

    @Override
    public void onFinished() {
        // The superclass step runs first; the loading shown before the post is then closed.
        super.onFinished();
        ((BActivity) couponManager.context).dismissLoading();
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        // The message comes after the superclass handling, so the user sees why no list opened.
        ToastUtil.show(msg);
    }

    @Override
    public void onSuccessDecrypt(String json) {
        super.onSuccessDecrypt(json);
        String formattedJson = JsonUtils.formatJson(json);
        JsonUtils.unescapeUnicode(formattedJson);
    }
}
