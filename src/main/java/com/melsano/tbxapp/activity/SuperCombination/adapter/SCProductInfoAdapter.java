/*
 * Renders SCProductInfoBean entries as single TextView cells of
 * item_super_combination_productinfo, each showing a title with an icon drawn above it. Rows reuse
 * an injected holder stored in the view tag.
 */
package com.melsano.tbxapp.activity.SuperCombination.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BaseFastAdapter;
import com.melsano.tbxapp.activity.SuperCombination.bean.SCProductInfoBean;
import com.melsano.tbxapp.bean.BookItemModel;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class SCProductInfoAdapter extends BaseFastAdapter<SCProductInfoBean> {
    public OnClickListener onClickListener;

    public SCProductInfoAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ItemView itemView;
        if(convertView==null){
            itemView=new ItemView();
            convertView=getLayoutView(R.layout.item_super_combination_productinfo,parent);
            x.view().inject(itemView,convertView);
            convertView.setTag(itemView);
        }else {
            itemView=(ItemView) convertView.getTag();
        }

        itemView.tvIcon.setText(getItem(position).getTitle());
        // getIcon is used as a drawable resource id in the top slot. Passing 0 for the other sides
        // leaves them empty, and an icon value of 0 shows no image at all.
        itemView.tvIcon.setCompoundDrawablesWithIntrinsicBounds(0, getItem(position).getIcon(), 0, 0);


        return convertView;
    }

    class ItemView{

        @ViewInject(R.id.tvIcon)
        private TextView tvIcon;

    }

    /**
     * setOnClickListener stores a callback of this type in onClickListener, replacing any earlier
     * one.
     */
    public interface OnClickListener {
        public void onItemClick(BookItemModel itemModel);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
