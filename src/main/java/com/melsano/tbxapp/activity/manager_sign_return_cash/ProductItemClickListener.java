/*
 * Handles a tap on the product list: the tapped row's product becomes the activity's selected
 * product, and its rule text, parsed as HTML, replaces the notice text.
 */
package com.melsano.tbxapp.activity.manager_sign_return_cash;

import android.text.Html;
import android.view.View;
import android.widget.AdapterView;

import com.melsano.tbxapp.activity.manager_sign_return_cash.bean.SingProductsBean;

/**
 * 商品列表点击事件
 */
public final class ProductItemClickListener implements AdapterView.OnItemClickListener {
    public final OpenSignReturnCashActivity activity;

    public ProductItemClickListener(OpenSignReturnCashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Writes straight into the activity's shared field, the same one ProductListCallback sets
        // to the first item after loading.
        activity.selectedProduct = activity.productAdapter.getItem(position);
        activity.binding.tvNotice.setText(Html.fromHtml(activity.selectedProduct.getRule()));
    }
}
