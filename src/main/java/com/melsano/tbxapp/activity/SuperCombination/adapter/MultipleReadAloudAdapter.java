/*
 * Shows read-aloud books from SCItemBean items as rows of item_book_tbx_read_aloud_list, each with
 * a thumbnail loaded through GlideUtils and the book name. Rows are recycled through the view tag,
 * and each bind touches only the icon, title and buy views.
 */
package com.melsano.tbxapp.activity.SuperCombination.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BaseFastAdapter;
import com.melsano.tbxapp.activity.SuperCombination.bean.SCItemBean;
import com.melsano.tbxapp.utils.GlideUtils;
import com.melsano.tbxapp.widget.RoundImageView;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class MultipleReadAloudAdapter extends BaseFastAdapter<SCItemBean> {


    public MultipleReadAloudAdapter(Context context) {
        super(context);
    }
    public MultipleReadAloudAdapter(Context context,boolean showCheckBox) {
        this(context);
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ItemView itemView;
        // On first use the layout is inflated and xUtils fills the holder's annotated fields.
        // After that the holder is taken from the tag, so inject runs once per row view.
        if (convertView == null) {
            itemView=new ItemView();
            convertView = getLayoutView(R.layout.item_book_tbx_read_aloud_list, parent);
            x.view().inject(itemView, convertView);
            convertView.setTag(itemView);
        } else {
            itemView = (ItemView) convertView.getTag();
        }

        // The thumbnail is requested again on every bind, so a recycled row's icon is replaced by
        // the current item's image.
        GlideUtils.loadBookThumb(getContext(),getItem(position).getThumb(),itemView.icon);

        //图书名称
        itemView.tvTitle.setText(getItem(position).getBook_name());
        // The buy button is hidden on every bind, recycled rows included, so it never appears in
        // this list.
        itemView.tvBuy.setVisibility(View.GONE);

        return convertView;
    }

    class ItemView{
        /** 图书名称 */
        @ViewInject(R.id.tvTitle)
        private TextView tvTitle;
        @ViewInject(R.id.tvClickCount)
        private TextView tvClickCount;
        @ViewInject(R.id.icon)
        private RoundImageView icon;
        @ViewInject(R.id.tvAddBookshelf)
        private TextView tvAddBookshelf;
        @ViewInject(R.id.tvBuy)
        private TextView tvBuy;
        @ViewInject(R.id.relativeLayout)
        private RelativeLayout relativeLayout;
        @ViewInject(R.id.imgCheckbox)
        private ImageView imgCheckbox;
        @ViewInject(R.id.img_is_downloaded)
        private ImageView img_is_downloaded;

    }
}
