/*
 * Binds a ranked list of picture books in which the row's position sets its rank marker. The first
 * three rows show image badges and later rows show a number. The cover, title, download badge,
 * purchase label and click text are set on every bind. Unlike the grid adapters, it applies no
 * fixed cell size.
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
import com.melsano.tbxapp.widget.RoundImageView;

public class HbBookListRankAdapter extends BaseFastAdapter<DalteNixItemBean> {

    /**
     * Passed unchanged as the mode argument of each download check.
     */
    private byte downloadMode = 1;

    public HbBookListRankAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemView itemView = null;
        View v = convertView;
        if (v == null) {
            itemView = new ItemView();
            v = getLayoutView(R.layout.item_picture_book_rank, parent);
            itemView.re_picture_book = (RelativeLayout) v.findViewById(R.id.re_picture_book);
            itemView.img_picture_book = (RoundImageView) v.findViewById(R.id.img_picture_book);
            itemView.tv_state = (TextView) v.findViewById(R.id.tv_state);
            itemView.tv_picture_book_title = (TextView) v.findViewById(R.id.tv_picture_book_title);
            itemView.imgIsDownload = (ImageView) v.findViewById(R.id.imgIsDownload);
            // The rank icon and the rank number share one slot; only one of them is visible per
            // row.
            itemView.img_ph_icon = (ImageView) v.findViewById(R.id.img_ph_icon);
            itemView.tv_ph_num = (TextView) v.findViewById(R.id.tv_ph_num);
            itemView.tvHuo = (TextView) v.findViewById(R.id.tvHuo);
            v.setTag(itemView);
        } else {
            itemView = (ItemView) convertView.getTag();
        }

        GlideUtils.loadBookThumb(getContext(), getItem(position).getCoverUrl(), itemView.img_picture_book);
        itemView.tv_picture_book_title.setText(getItem(position).getBookName());

        // Rank comes from the position, not from the item, so the data must already be in ranked
        // order.
        switch (position) {
            case 0:
                itemView.img_ph_icon.setVisibility(View.VISIBLE);
                itemView.tv_ph_num.setVisibility(View.GONE);
                itemView.img_ph_icon.setImageResource(R.mipmap.one);
                break;
            case 1:
                itemView.img_ph_icon.setVisibility(View.VISIBLE);
                itemView.tv_ph_num.setVisibility(View.GONE);
                itemView.img_ph_icon.setImageResource(R.mipmap.two);
                break;
            case 2:
                itemView.img_ph_icon.setVisibility(View.VISIBLE);
                itemView.tv_ph_num.setVisibility(View.GONE);
                itemView.img_ph_icon.setImageResource(R.mipmap.three);
                break;
            // Numbered rows show position + 1, so position 3 shows "4"; each branch sets both
            // views' visibility because a recycled row may come from the other case.
            default:
                itemView.img_ph_icon.setVisibility(View.GONE);
                itemView.tv_ph_num.setVisibility(View.VISIBLE);
                itemView.tv_ph_num.setText(String.valueOf(position + 1));
                break;
        }

        if (EllaReaderApi.getInstance().checkIsDownloaded(getItem(position).getBookCode(), downloadMode)) {
            itemView.imgIsDownload.setVisibility(View.VISIBLE);
        } else {
            itemView.imgIsDownload.setVisibility(View.GONE);
        }

        // A null is_buy hides the label because the constant is compared first.
        if ("1".equals(getItem(position).getIs_buy())) {
            itemView.tv_state.setVisibility(View.VISIBLE);
        } else {
            itemView.tv_state.setVisibility(View.GONE);
        }
        // Set on every bind, so a recycled row never keeps another book's value.
        itemView.tvHuo.setText(getItem(position).getClick());

        return v;
    }

    class ItemView {
        RoundImageView img_picture_book;
        ImageView img_ph_icon;
        TextView tv_picture_book_title, tv_state, tv_ph_num, tvHuo;
        ImageView imgIsDownload;
        RelativeLayout re_picture_book;
    }
}
