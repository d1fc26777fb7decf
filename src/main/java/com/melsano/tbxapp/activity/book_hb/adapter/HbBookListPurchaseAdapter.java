/*
 * Binds a grid of purchased picture books from order items, drawing each cell from the book info
 * of the order's first product. It uses the same cell layout, sizing and download-badge check as
 * the bookshelf grid. Unlike that grid, the state label is shown on every row.
 */
package com.melsano.tbxapp.activity.book_hb.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanozo.saassdk.EllaReaderApi;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BaseFastAdapter;
import com.melsano.tbxapp.activity.user_order.bean.OrderItemModel;
import com.melsano.tbxapp.bean.BookItemModel;
import com.melsano.tbxapp.utils.GlideUtils;
import com.melsano.tbxapp.utils.UiUtils;
import com.melsano.tbxapp.widget.RoundImageView;

public class HbBookListPurchaseAdapter extends BaseFastAdapter<OrderItemModel> {

    private byte downloadMode = 1;

    /**
     * Cell width and height, applied to each cell's container on every bind.
     */
    private int W, H;

    public HbBookListPurchaseAdapter(Context context, int W, int H) {
        super(context);
        this.W = W;
        this.H = H;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemView itemView = null;
        View v = convertView;
        if (v == null) {
            itemView = new ItemView();
            v = getLayoutView(R.layout.item_picture_book, parent);
            itemView.re_picture_book = (RelativeLayout) v.findViewById(R.id.re_picture_book);
            itemView.img_picture_book = (RoundImageView) v.findViewById(R.id.img_picture_book);
            itemView.tv_state = (TextView) v.findViewById(R.id.tv_state);
            itemView.tv_picture_book_title = (TextView) v.findViewById(R.id.tv_picture_book_title);
            itemView.imgIsDownload = (ImageView) v.findViewById(R.id.imgIsDownload);
            v.setTag(itemView);
        } else {
            itemView = (ItemView) convertView.getTag();
        }

        // Requires each order to have at least one product; any products after the first are not
        // shown.
        BookItemModel bookItemBean = getItem(position).getProducts().get(0).getBookinfo();

        UiUtils.setGroupWH(itemView.re_picture_book, W, H);
        GlideUtils.loadBookThumb(getContext(), bookItemBean.getThumb(), itemView.img_picture_book);
        itemView.tv_picture_book_title.setText(bookItemBean.getName());

        // The book's type value is what is passed as the identifier for the download check,
        // together with the fixed mode from downloadMode.
        if (EllaReaderApi.getInstance().checkIsDownloaded(bookItemBean.getType(), downloadMode)) {
            itemView.imgIsDownload.setVisibility(View.VISIBLE);
        } else {
            itemView.imgIsDownload.setVisibility(View.GONE);
        }

        // Always visible, since every item here comes from an order rather than carrying a
        // purchase flag.
        itemView.tv_state.setVisibility(View.VISIBLE);

        return v;
    }

    class ItemView {
        RoundImageView img_picture_book;
        TextView tv_picture_book_title, tv_state;
        ImageView imgIsDownload;
        RelativeLayout re_picture_book;
    }
}
