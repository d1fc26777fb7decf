/*
 * Fills the order screen from an SCBean response: book title and thumbnail, two prices kept on the
 * activity, the formatted price text, and the rows of the detail adapter. A row is added only for
 * a content list that is non-null and non-empty, in a fixed order, so a response with no content
 * gives the adapter an empty list. Errors are only shown as a toast.
 */
package com.melsano.tbxapp.activity.SuperCombination;

import com.melsano.tbxapp.R;
import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.SuperCombination.bean.SCBean;
import com.melsano.tbxapp.activity.SuperCombination.bean.SCPurchaseItemBean;
import com.melsano.tbxapp.bean.BRes;

import java.util.ArrayList;

import app.util2.ToastUtil;
import app.util2.ImageLoader;
import network2.EncryptedTypedCallback;

public final class CreateOrderCallback extends EncryptedTypedCallback<SCBean> {

    public final SCCreateOrderActivity activity;

    public CreateOrderCallback(SCCreateOrderActivity activity,Context context, String requestUrl, TypeToken<BRes<SCBean>> token) {
        super(context, requestUrl, token);
        this.activity = activity;
    }

    @Override
    public void onRequestSuccess(SCBean bean) {
        activity.binding.tvBookTitle.setText(bean.getBookInfo().getName());
        ImageLoader.loadImageWithPlaceholder(activity.currentActivity, bean.getBookInfo().getThumb(), activity.binding.imgBookIcon);

        // couponCode takes the book price and also seeds couponManager.orderTotal, while
        // noCouponCode takes the single price; the activity reads both later.
        activity. couponCode = bean.getBookInfo().getPrice();
        activity.couponManager.orderTotal =  activity. couponCode ;
        activity.noCouponCode = bean.getBookInfo().getSingle_price();
        activity.binding.tvPrice.setText(BActivity.formatCount(bean.getBookInfo().getPrice()));

        // A non-empty words list yields two rows, one per word mode, both holding the same list;
        // documents, bookes and reads then add one row each, so there are at most five rows.
        ArrayList<SCPurchaseItemBean> list = new ArrayList<>();
        if (bean.getWords() != null) {
            if (bean.getWords().size() > 0) {
                list.add(new SCPurchaseItemBean(R.mipmap.icon_sc_dcbs, "单词背诵", bean.getWords()));
            }
        }
        if (bean.getWords() != null) {
            if (bean.getWords().size() > 0) {
                list.add(new SCPurchaseItemBean(R.mipmap.icon_sc_dctx, "单词听写", bean.getWords()));
            }
        }
        if (bean.getDocuments() != null) {
            if (bean.getDocuments().size() > 0) {
                list.add(new SCPurchaseItemBean(R.mipmap.icon_sc_xxzl, "学习资料", bean.getDocuments()));
            }
        }
        if (bean.getBookes() != null) {
            if (bean.getBookes().size() > 0) {
                list.add(new SCPurchaseItemBean(R.mipmap.icon_sc_sp, "同步视频", bean.getBookes()));
            }
        }
        if (bean.getReads() != null) {
            if (bean.getReads().size() > 0) {
                list.add(new SCPurchaseItemBean(R.mipmap.icon_sc_kwld, "课文朗读", bean.getReads()));
            }
        }
        // The adapter gets the list only after every check, so a null content list just leaves its
        // row out instead of failing.
        activity.detailAdapter.setItems(list);
    }

    @Override
    public void onRequestError(String message) {
        ToastUtil.show(message);
    }
}
