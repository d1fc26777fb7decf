package com.melsano.tbxapp.activity.user_purchase;

import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.book_hb.bean.DalteNixItemBean;
import com.melsano.tbxapp.activity.user_purchase.bean.PackageItemBean;

import network2.RequestCallback;

public final class DalteNixCallback extends RequestCallback {

    public final PurchaseActivity activity;

    public DalteNixCallback(PurchaseActivity purchaseActivity) {
        this.activity = purchaseActivity;
    }

    /**
     * The result is cast to DalteNixItemBean without a check, so any other type throws
     * ClassCastException. Like the read-aloud path, it leaves one selected entry, and its price is
     * both shown and used as the coupon total.
     */
    @Override
    public final void onResult(Object obj) {
        DalteNixItemBean dalteNixItemBean = (DalteNixItemBean) obj;
        String coverUrl = dalteNixItemBean.getCoverUrl();
        String bookName = dalteNixItemBean.getBookName();
        PurchaseActivity purchaseActivity = this.activity;
        PurchaseActivity.refreshThumbs(purchaseActivity, coverUrl, bookName);
        purchaseActivity.binding.tvTotalPrice.setText(BActivity.formatCount(dalteNixItemBean.getPrice()));
        purchaseActivity.couponManager.orderTotal = dalteNixItemBean.getPrice();
        purchaseActivity.selectedItems.clear();
        PackageItemBean packageItemBean = new PackageItemBean();
        packageItemBean.setSelect(true);
        packageItemBean.setName(dalteNixItemBean.getBookName());
        purchaseActivity.selectedItems.add(packageItemBean);
        purchaseActivity.packageAdapter.setItems(purchaseActivity.selectedItems);
    }
}
