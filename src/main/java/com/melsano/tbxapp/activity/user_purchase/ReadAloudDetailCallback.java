/*
 * Fills the purchase screen from read-aloud book details returned by a request. The cover and name
 * go to the thumbnail area, and the price is shown and becomes the coupon total. The package list
 * is replaced by one selected entry named after the book.
 */
package com.melsano.tbxapp.activity.user_purchase;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.book_read_aloud.bean.ReadAloudDetailsBean;
import com.melsano.tbxapp.activity.user_purchase.bean.PackageItemBean;

import network2.EncryptedTypedCallback;

public final class ReadAloudDetailCallback extends EncryptedTypedCallback<ReadAloudDetailsBean> {

    public final PurchaseActivity activity;

    /**
     * The context, url and type token go unchanged to the base callback.
     */
    public ReadAloudDetailCallback(PurchaseActivity purchaseActivity, Context context, String url, TypeToken typeToken) {
        super(context, url, typeToken);
        this.activity = purchaseActivity;
    }

    @Override
    public void onRequestSuccess(ReadAloudDetailsBean readAloudDetailsBean) {
        String thumb = readAloudDetailsBean.getThumb();
        String name = readAloudDetailsBean.getName();
        PurchaseActivity purchaseActivity = this.activity;
        PurchaseActivity.refreshThumbs(purchaseActivity, thumb, name);
        purchaseActivity.binding.tvTotalPrice.setText(BActivity.formatCount(readAloudDetailsBean.getPrice()));
        // Coupon calculations now start from this one book's price.
        purchaseActivity.couponManager.orderTotal = readAloudDetailsBean.getPrice();
        // Clearing first keeps exactly one entry, even if the callback fires again.
        purchaseActivity.selectedItems.clear();
        PackageItemBean packageItemBean = new PackageItemBean();
        packageItemBean.setSelect(true);
        packageItemBean.setName(readAloudDetailsBean.getName());
        purchaseActivity.selectedItems.add(packageItemBean);
        purchaseActivity.packageAdapter.setItems(purchaseActivity.selectedItems);
    }
}
