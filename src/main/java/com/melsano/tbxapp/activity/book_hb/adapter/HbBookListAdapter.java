/*
 * Binds a grid of picture books, sizing each cell to the width and height given at construction
 * and showing its cover, title, a downloaded badge and a state label. The badge comes from asking
 * EllaReaderApi, on every bind, whether the book code is downloaded. The label appears only when
 * the item's is_buy value is "1". removeBookshelf deletes an item by index and refreshes the grid.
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
import com.melsano.tbxapp.activity.book_hb.bean.DalteNixItemBean;
import com.melsano.tbxapp.utils.GlideUtils;
import com.melsano.tbxapp.utils.UiUtils;
import com.melsano.tbxapp.widget.RoundImageView;

public class HbBookListAdapter extends BaseFastAdapter<DalteNixItemBean> {

    /**
     * Passed unchanged as the mode argument of each download check.
     */
    private byte downloadMode = 1;

    private int W, H;

    public HbBookListAdapter(Context context, int W, int H) {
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
            // Views are looked up once per inflated cell and cached in the holder that is attached
            // as its tag.
            itemView.re_picture_book = (RelativeLayout) v.findViewById(R.id.re_picture_book);
            itemView.img_picture_book = (RoundImageView) v.findViewById(R.id.img_picture_book);
            itemView.tv_state = (TextView) v.findViewById(R.id.tv_state);
            itemView.tv_picture_book_title = (TextView) v.findViewById(R.id.tv_picture_book_title);
            itemView.imgIsDownload = (ImageView) v.findViewById(R.id.imgIsDownload);
            v.setTag(itemView);
        } else {
            itemView = (ItemView) convertView.getTag();
        }

        // Applied on every bind so recycled cells also get the size.
        UiUtils.setGroupWH(itemView.re_picture_book, W, H);
        GlideUtils.loadBookThumb(getContext(), getItem(position).getCoverUrl(), itemView.img_picture_book);
        itemView.tv_picture_book_title.setText(getItem(position).getBookName());

        if (EllaReaderApi.getInstance().checkIsDownloaded(getItem(position).getBookCode(), downloadMode)) {
            itemView.imgIsDownload.setVisibility(View.VISIBLE);
        } else {
            itemView.imgIsDownload.setVisibility(View.GONE);
        }

        // Putting the constant first means a null is_buy simply hides the label.
        if ("1".equals(getItem(position).getIs_buy())) {
            itemView.tv_state.setVisibility(View.VISIBLE);
        } else {
            itemView.tv_state.setVisibility(View.GONE);
        }

        return v;
    }

    // 移除书架的绘本
    public void removeBookshelf(int position) {
        // position must be a valid index in the current data; the grid redraws right after the
        // removal.
        getData().remove(position);
        notifyDataSetChanged();
    }

    class ItemView {
        RoundImageView img_picture_book;
        TextView tv_picture_book_title, tv_state;
        ImageView imgIsDownload;
        RelativeLayout re_picture_book;
    }
}
