/*
 * Receives the decrypted product list for OpenSignReturnCashActivity. An empty list opens a prompt
 * dialog whose result closes the activity. Otherwise the list fills the adapter, and the first
 * product is selected and its rule shown. ProductItemClickListener later changes that same state
 * on a tap.
 */
package com.melsano.tbxapp.activity.manager_sign_return_cash;

import android.content.Context;
import android.text.Html;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.manager_sign_return_cash.bean.SingProductsBean;

import network2.EncryptedTypedCallback;

import dialog.PromptDialog;

import java.util.List;

/**
 * 商品列表请求回调
 */
public final class ProductListCallback extends EncryptedTypedCallback<List<SingProductsBean>> {
    public final OpenSignReturnCashActivity activity;

    public ProductListCallback(OpenSignReturnCashActivity activity, Context context, String uri, TypeToken<?> token) {
        super(context, uri, token);
        this.activity = activity;
    }

    @Override
    public void onRequestSuccess(List<SingProductsBean> list) {
        if (list.size() == 0) {
            new PromptDialog(activity.currentActivity, 18, new PromptDialog.PromptCallback() {
                @Override
                public void onResult(int flag) {
                    // Flags 1 and 0 both finish the activity; any other flag leaves it open.
                    if (flag == 1) {
                        activity.finish();
                    }
                    if (flag == 0) {
                        activity.finish();
                    }
                }
            }).show();
        } else {//默认选中第1个商品
            // Items are set before getItem(0) is read, so the adapter returns an element of this
            // new list.
            activity.productAdapter.setItems(list);
            if (list.size() > 0) {
                activity.selectedProduct = activity.productAdapter.getItem(0);
                activity.binding.tvNotice.setText(Html.fromHtml(activity.selectedProduct.getRule()));
            }
        }
    }
}
