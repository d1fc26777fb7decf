/*
 * Child adapter used inside each expanded purchase row. It binds SCItemBean items to single-title
 * rows of adapter_item_super_combination_goods_child and caches the holder in the view tag.
 */
package com.melsano.tbxapp.activity.SuperCombination.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BaseFastAdapter;
import com.melsano.tbxapp.activity.SuperCombination.bean.SCItemBean;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class SCPurchaseChildAdapter extends BaseFastAdapter<SCItemBean> {

    public SCPurchaseChildAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ItemView itemView;
        // Only a new row is inflated and injected; recycled rows return their holder from the tag.
        // The title uses getBook_name and falls back to getName when the book name is null or
        // empty, as judged by TextUtils.isEmpty.
        if(convertView==null){
            itemView=new ItemView();
            convertView=getLayoutView(R.layout.adapter_item_super_combination_goods_child,parent);
            x.view().inject(itemView,convertView);
            convertView.setTag(itemView);
        }else {
            itemView=(ItemView) convertView.getTag();
        }

        //显示名称
        itemView.tvTitle.setText(TextUtils.isEmpty(getItem(position).getBook_name())?
                getItem(position).getName():getItem(position).getBook_name());

        return convertView;
    }

    class ItemView{

        @ViewInject(R.id.tvTitle)
        private TextView tvTitle;


    }

}
