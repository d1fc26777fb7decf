/*
 * Turns a tap on an audio order row into a call that opens the audio book, building a minimal book
 * item from the order's first product.
 */
package com.melsano.tbxapp.activity.book_audio.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.melsano.tbxapp.activity.user_order.bean.OrderItemModel;
import com.melsano.tbxapp.activity.user_order.bean.ProductsModel;
import com.melsano.tbxapp.bean.BookItemModel;

import java.util.List;

public final class PurchaseItemClickListener implements AdapterView.OnItemClickListener {
    public final AudioPurchaseFragment fragment;

    public PurchaseItemClickListener(AudioPurchaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        OrderItemModel item = fragment.adapter.getItem(position);
        List<ProductsModel> products = item.getProducts();
        // Only the first product is read; an order with an empty product list makes get(0) throw.
        BookItemModel bookinfo = products.get(0).getBookinfo();
        if (item.isAudio()) {
            // Both book_id and id take the product's book id, and is_buy is set to "1"; orders
            // that are not audio are ignored.
            BookItemModel bookItem = new BookItemModel();
            bookItem.setBook_id(bookinfo.getId());
            bookItem.setId(bookinfo.getId());
            bookItem.setIs_buy("1");
            bookItem.setEbook_version(bookinfo.getEbook_version());
            fragment.manager.openAudioBook(bookItem);
        }
    }
}
