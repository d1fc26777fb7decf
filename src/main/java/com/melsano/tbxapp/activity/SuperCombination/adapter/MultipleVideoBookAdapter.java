/*
 * Lists video books from SCItemBean items in item_book_tbx_list rows, showing a thumbnail loaded
 * through GlideUtils and the item's name. A holder with xUtils-injected views is created for each
 * new row and kept in its tag. Each bind overwrites only the image and the name.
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

public class  MultipleVideoBookAdapter extends BaseFastAdapter<SCItemBean> {

    public MultipleVideoBookAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ItemView itemView;
        // Inflation and injection happen only for a new row. A reused convertView already carries
        // its holder in the tag, and the cast expects that holder to be this ItemView.
        if(convertView==null){
            itemView=new ItemView();
            convertView=getLayoutView(R.layout.item_book_tbx_list,parent);
            x.view().inject(itemView,convertView);
            convertView.setTag(itemView);
        }else {
            itemView=(ItemView) convertView.getTag();
        }

        GlideUtils.loadBookThumb(getContext(),getItem(position).getThumb(),itemView.img_book_icon);

        // The title comes from getName, not from getBook_name as in the read-aloud list.
        itemView.tv_book_name.setText(getItem(position).getName());

        return convertView;
    }

    /**
     * Holds the injected views of one row; getView writes only img_book_icon and tv_book_name.
     */
    class ItemView{
        @ViewInject(R.id.img_is_downloaded)
        private ImageView img_is_downloaded;
        @ViewInject(R.id.img_book_icon)
        private RoundImageView img_book_icon;

        @ViewInject(R.id.tv_book_name)
        private TextView tv_book_name;
        @ViewInject(R.id.tv_play_count)
        private TextView tv_play_count;
        @ViewInject(R.id.tvHintSVip)
        private TextView tvHintSVip;
        @ViewInject(R.id.tv_add_bookshelf)
        private TextView tv_add_bookshelf;
        @ViewInject(R.id.tvBuy)
        private TextView tvBuy;
        @ViewInject(R.id.re_parent)
        RelativeLayout re_parent;
        @ViewInject(R.id.imgVideoOrRead)
        private ImageView imgVideoOrRead;
        @ViewInject(R.id.imgCheckbox)
        private ImageView imgCheckbox;
    }
}
