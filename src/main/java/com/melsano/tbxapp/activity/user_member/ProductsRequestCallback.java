/*
 * Fills the membership screen from the product-list reply. It shows or hides the marquee, splits
 * the products by fixed ID sets into vipProductList and continuousProductList, and hands both
 * lists to their adapters. It then preselects a first item. Honor devices take their own branch,
 * with a different ID set, a member_class filter and selectHonorProduct; other devices use
 * selectProduct. The lists are MembersActivity fields that this callback clears and refills on
 * each reply.
 */
package com.melsano.tbxapp.activity.user_member;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.user_member.bean.ProductsItemModel;
import com.melsano.tbxapp.activity.user_member.bean.ProductsModel;

import java.util.Collections;
import java.util.Iterator;

import network2.EncryptedTypedCallback;
import app.util2.DeviceUtils;
import app.util2.JsonUtils;

/**
 * 获取"产品列表"的请求
 */
public final class ProductsRequestCallback extends EncryptedTypedCallback<ProductsModel> {

    public final MembersActivity activity;

    public ProductsRequestCallback(MembersActivity membersActivity, Context context, String apiUrl, TypeToken typeToken) {
        super(context, apiUrl, typeToken);
        this.activity = membersActivity;
    }

    @Override
    public void onSuccessDecrypt(String decryptedData) {
        super.onSuccessDecrypt(decryptedData);
        JsonUtils.unescapeUnicode(JsonUtils.formatJson(decryptedData));
    }

    @Override
    public void onRequestSuccess(ProductsModel result) {
        // The marquee is shown only when both the name and the description are non-empty, and it
        // displays the description; if either is empty it is hidden.
        if (!TextUtils.isEmpty(result.getActive_desc()) && !TextUtils.isEmpty(result.getActive_name())) {
            activity.binding.marqueeText.setVisibility(View.VISIBLE);
            activity.binding.marqueeText.setText(result.getActive_desc());
        } else {
            activity.binding.marqueeText.setVisibility(View.GONE);
        }

        if (DeviceUtils.isHonorDevice()) {
            // cachedItems is cleared first so a repeated reply does not pile up items; items whose
            // member_class is "3" are left out.
            activity.cachedItems.clear();

            Iterator iterator = result.getLists().iterator();

            while (iterator.hasNext()) {
                ProductsItemModel item = (ProductsItemModel) iterator.next();
                if (!"3".equals(item.getMember_class())) {
                    activity.cachedItems.add(item);
                }
            }

            JsonUtils.logObject(activity.cachedItems);
            activity.vipProductList.clear();
            activity.continuousProductList.clear();
            for (int i = 0; i < activity.cachedItems.size(); ++i) {
                // On this branch IDs "10", "12" and "13" go to the VIP list and every other kept
                // item goes to the continuous list; for example IDs 10, 11, 12 give VIP [10, 12]
                // and continuous [11].
                if ("13".equals(((ProductsItemModel) activity.cachedItems.get(i)).getId())
                        || "10".equals(((ProductsItemModel) activity.cachedItems.get(i)).getId())
                        || "12".equals(((ProductsItemModel) activity.cachedItems.get(i)).getId())) {
                    activity.vipProductList.add((ProductsItemModel) activity.cachedItems.get(i));
                } else {
                    activity.continuousProductList.add((ProductsItemModel) activity.cachedItems.get(i));
                }
            }
            // Reversing puts the last VIP item of the reply first, so [10, 12] becomes [12, 10]
            // and 12 becomes the default choice.
            Collections.reverse(activity.vipProductList);

            // 更新商品选择列表
            activity.vipProductAdapter.setList(activity.vipProductList);
            activity.continuousProductAdapter.setList(activity.continuousProductList);

            // The three checks cover both lists filled (VIP wins), only VIP, and only continuous;
            // when both are empty nothing is selected.
            if (activity.vipProductList.size() > 0 && activity.continuousProductList.size() > 0) {
                // 当"会员"和"续点卡"均存在时，默认选中第一个"会员"商品
                activity.vipProductAdapter.selectItem(0);
                MembersActivity.selectHonorProduct(activity, activity.vipProductAdapter.getItem(0));
            }

            if (activity.vipProductList.size() > 0 && activity.continuousProductList.size() == 0) {
                // 当只存在"会员"时，默认选中第一个"会员"商品
                activity.vipProductAdapter.selectItem(0);
                MembersActivity.selectHonorProduct(activity, activity.vipProductAdapter.getItem(0));
            }

            if (activity.vipProductList.size() == 0 && activity.continuousProductList.size() > 0) {
                // 当只存在"续点卡"时，默认选中第一个"续点卡"商品
                activity.continuousProductAdapter.selectItem(0);
                MembersActivity.selectHonorProduct(activity, activity.continuousProductAdapter.getItem(0));
            }
        } else {
            // This branch takes every item, with no member_class filter, and leaves cachedItems
            // untouched.
            activity.vipProductList.clear();
            activity.continuousProductList.clear();
            for (int i = 0; i < result.getLists().size(); ++i) {
                // Here IDs "1", "12", "13", "14" and "15" count as VIP; for example IDs 1, 5, 14
                // give VIP [1, 14], shown as [14, 1], and continuous [5].
                if ("13".equals((result.getLists().get(i)).getId())
                        || "12".equals((result.getLists().get(i)).getId())
                        || "1".equals((result.getLists().get(i)).getId())
                        || "14".equals((result.getLists().get(i)).getId())
                        || "15".equals((result.getLists().get(i)).getId())) {
                    activity.vipProductList.add(result.getLists().get(i));
                } else {
                    activity.continuousProductList.add(result.getLists().get(i));
                }
            }

            // The VIP adapter is updated only when the list has items, so an empty list leaves the
            // adapter's earlier items in place; the continuous adapter below works the same way.
            if (activity.vipProductList.size() > 0) {
                Collections.reverse(activity.vipProductList);
                activity.vipProductAdapter.setList(activity.vipProductList);
                activity.vipProductAdapter.selectItem(0);
                MembersActivity.selectProduct(activity, activity.vipProductAdapter.getItem(0));
            }

            // On this branch the continuous list never gets a default selection.
            if (activity.continuousProductList.size() > 0) {
                activity.continuousProductAdapter.setList(activity.continuousProductList);
            }
        }
    }

}
