/*
 * Handles the quiet coupon check started by CouponManager.loadCoupons: a non-empty list raises a
 * prompt, while an empty list clears the selection on the manager's view.
 */
package com.melsano.tbxapp.activity.user_coupon;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.user_coupon.bean.CouponItemBean;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.bean.Lists;

import network2.EncryptedTypedCallback;

import dialog.PromptDialog;

/**
 * Result of loadCoupons. Every outcome except a non-empty list ends by running the caller's
 * Callback, when one was given.
 */
public final class CouponListCallback extends EncryptedTypedCallback<Lists<CouponItemBean>> {
    public final CouponManager couponManager;
    public final CouponManager.Callback callback;

    @Override
    public void onRequestSuccess(Lists<CouponItemBean> lists) {
        if (lists.getLists().size() > 0) {
            // The prompt's listener keeps this object, so for a non-empty list the caller's
            // Callback runs later, from CouponDialogListener, and only when the user answers with
            // result 0.
            new PromptDialog(couponManager.context, 28, new CouponDialogListener(this), 0).show();
        } else {
            // Same reset as resetSelection: dropping the tag makes getSelectedCode return an empty
            // string.
            couponManager.couponView.setTag(null);
            couponManager.couponView.setText("请选择优惠券");
            if (callback != null) {
                callback.onComplete();
            }
        }
    }

    public CouponListCallback(CouponManager couponManager, Context context, String uri, TypeToken<BRes<Lists<CouponItemBean>>> typeToken, CouponManager.Callback callback) {
        super(context, uri, typeToken);
        this.couponManager = couponManager;
        this.callback = callback;
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        // The superclass handling runs first, then the caller's Callback, so a failed check ends
        // the same way as an empty list.
        super.onError(ex, isOnCallback);
        if (callback != null) {
            callback.onComplete();
        }
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        if (callback != null) {
            callback.onComplete();
        }
    }
}
