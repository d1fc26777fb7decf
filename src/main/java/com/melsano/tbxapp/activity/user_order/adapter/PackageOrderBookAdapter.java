/*
 * Fills one row of item_order_type_book_item per BookItemModel with the book name, its thumbnail
 * and a label for its book type. Rows are recycled through the ItemView tag, so the title and
 * image are set again on each call for the item at that position.
 */
package com.melsano.tbxapp.activity.user_order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BaseFastAdapter;
import com.melsano.tbxapp.bean.BookItemModel;
import com.melsano.tbxapp.utils.GlideUtils;
import com.melsano.tbxapp.widget.RoundImageView;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 套餐订单 内的书籍
 */
public class PackageOrderBookAdapter extends BaseFastAdapter<BookItemModel> {

    public PackageOrderBookAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemView itemView;
        if (convertView == null) {
            itemView = new ItemView();
            convertView = getLayoutView(R.layout.item_order_type_book_item);
            x.view().inject(itemView, convertView);
            convertView.setTag(itemView);
        } else {
            itemView = (ItemView) convertView.getTag();
        }
        BookItemModel item = getItem(position);
        itemView.tv_order_details_title.setText(item.getName());
        // With no thumbnail URL the image gets a plain color resource instead of a GlideUtils
        // load, so a recycled row does not keep the previous book's picture.
        if (TextUtils.isEmpty(item.getThumb())) {
            itemView.img_order_icon.setImageResource(R.color.CF5F5F5);
        } else {
            GlideUtils.loadArbitraryPic(getContext(), item.getThumb(), itemView.img_order_icon);
        }
//        图书性质1有声读物（视频书）2有声读物（点读课本）
        switch (getItem(position).getType()) {
            case "1":
                itemView.tv_order_term_of_validity.setText("(视频课本)");
                break;
            case "2":
                itemView.tv_order_term_of_validity.setText("(点读课本)");
                break;
        }

        return convertView;
    }

    class ItemView {
        @ViewInject(R.id.img_order_icon)
        private RoundImageView img_order_icon;

        @ViewInject(R.id.tv_order_details_title)
        private TextView tv_order_details_title;

        @ViewInject(R.id.tv_order_term_of_validity)
        private TextView tv_order_term_of_validity;
    }
}
