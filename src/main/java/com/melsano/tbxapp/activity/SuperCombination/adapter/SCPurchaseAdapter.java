/*
 * Builds the purchase list. Each SCPurchaseItemBean row shows an icon and a title. When the row
 * carries book data, it also gets an expand arrow and a nested MyListView filled by
 * SCPurchaseChildAdapter. Tapping such a row reports its position through OnItemClickListener.
 * selectPosition flips an item's select flag and refreshes the list, and getView then shows or
 * hides the nested list from that flag.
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
import com.melsano.tbxapp.activity.SuperCombination.bean.SCPurchaseItemBean;
import com.melsano.tbxapp.bean.BookItemModel;
import com.melsano.tbxapp.utils.LogUtil;
import com.melsano.tbxapp.widget.MyListView;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class SCPurchaseAdapter extends BaseFastAdapter<SCPurchaseItemBean> {
    public OnClickListener onClickListener;
    public OnItemClickListener onItemClickListener;

    public SCPurchaseAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ItemView itemView;
        if(convertView==null){
            itemView =new ItemView();
            convertView=getLayoutView(R.layout.adapter_item_super_combination_goods,parent);
            x.view().inject(itemView,convertView);
            convertView.setTag(itemView);
        }else {
            itemView=(ItemView) convertView.getTag();
        }

        //显示图标和名称
        itemView.tvTitle.setCompoundDrawablesWithIntrinsicBounds(getItem(position).getIcon(),0,0,0);
        itemView.tvTitle.setText(getItem(position).getBigTitle());
        // Rows without book data hide the arrow and the nested list and drop the click listener,
        // so a recycled row keeps no handler from an earlier item.
        if(getItem(position).getListBookData()==null){
            itemView.imgExpand.setVisibility(View.GONE);
            itemView.listView.setVisibility(View.GONE);
            itemView.relativeLayout.setOnClickListener(null);
        }else {
            // A new child adapter is created on every bind, so the nested list matches the current
            // item's books even in a recycled row.
            SCPurchaseChildAdapter adapter=new SCPurchaseChildAdapter(getContext());
            itemView.listView.setAdapter(adapter);
            adapter.setNewData(getItem(position).getListBookData());
            // The lambda captures the final position; if no listener is set, a tap does nothing.
            itemView.relativeLayout.setOnClickListener(v -> {
                if(onItemClickListener!=null){
                    onItemClickListener.onItemClick(position);
                }
            });
            itemView.imgExpand.setVisibility(View.VISIBLE);
            itemView.imgExpand.setSelected(getItem(position).isSelect());
            // When the book list is empty, visibility is not set here, so the nested list keeps
            // its state from the layout or an earlier binding.
            if(getItem(position).getListBookData().size()>0){
                if(getItem(position).isSelect()){
                    itemView.listView.setVisibility(View.VISIBLE);
                }else {
                    itemView.listView.setVisibility(View.GONE);
                }
            }

        }

        return convertView;
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class ItemView{
        @ViewInject(R.id.tvTitle)
        private TextView tvTitle;
        @ViewInject(R.id.listView)
        private MyListView listView;
        @ViewInject(R.id.imgExpand)
        private ImageView imgExpand;
        @ViewInject(R.id.relativeLayout)
        private RelativeLayout relativeLayout;


    }
    public interface OnClickListener {
        public void onItemClick(BookItemModel itemModel);
    }

    public interface OnItemClickListener {
        public void onItemClick(int position);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Flips the flag on the item, logs the new value and calls notifyDataSetChanged so every
     * visible row rebinds. For example, a collapsed row with books expands on the first call and
     * collapses on the second.
     */
    public void selectPosition(int position){
        if (getItem(position).isSelect()){
            getItem(position).setSelect(false);
        }else {
            getItem(position).setSelect(true);
        }
        LogUtil.d("LogUtil",String.valueOf(getItem(position).isSelect()));
        notifyDataSetChanged();
    }

}
