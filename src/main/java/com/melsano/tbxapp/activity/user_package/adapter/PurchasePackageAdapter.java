/*
 * Lists purchased orders. Each row shows the name of the order's first product and a nested list
 * of the books in that product's package. Every getView call builds a new
 * PurchasePackageBookAdapter and click listener for the row, so a recycled row shows only the
 * books of the order now bound to it. A click on a nested book is forwarded with that book to the
 * registered OnClickListener.
 */
package com.melsano.tbxapp.activity.user_package.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BaseFastAdapter;
import com.melsano.tbxapp.activity.user_order.bean.OrderItemModel;
import com.melsano.tbxapp.bean.BookItemModel;
import com.melsano.tbxapp.widget.MyListView;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 购买套餐
 */
public class PurchasePackageAdapter extends BaseFastAdapter<OrderItemModel> {
    public PurchasePackageAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemView itemView;
        if (convertView == null) {
            itemView = new ItemView();
            convertView = getLayoutView(R.layout.item_purchase_package, parent);
            x.view().inject(itemView, convertView);
            convertView.setTag(itemView);
        } else {
            itemView = (ItemView) convertView.getTag();
        }
        // Only the first product of each order is used, both for the title and for the book list.
        itemView.tvPackageTitle.setText(getItem(position).getProducts().get(0).getName());

        PurchasePackageBookAdapter purchasePackageBookAdapter = new PurchasePackageBookAdapter(getContext());
        itemView.listView.setAdapter(purchasePackageBookAdapter);
        purchasePackageBookAdapter.setNewData(getItem(position).getProducts().get(0).getPackageX());
        // The lambda captures this row's inner adapter, so bookPosition indexes the books of the
        // order most recently bound to this row.
        itemView.listView.setOnItemClickListener((adapterView, view, bookPosition, id) -> {
            BookItemModel item = purchasePackageBookAdapter.getItem(bookPosition);
            if (onClickListener != null) {
                onClickListener.onItemClick(item);
            }
        });
        return convertView;
    }

    class ItemView {
        @ViewInject(R.id.tvPackageTitle)
        private TextView tvPackageTitle;

        @ViewInject(R.id.listView)
        private MyListView listView;
    }

    /**
     * Null until setOnClickListener is called, and book clicks are dropped while it is null.
     */
    public OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onItemClick(BookItemModel model);
    }
}
