/*
 * Shows a list of text options, one row per AttrItemModel, with the row label taken from the
 * item's value and its selected look and right-hand icon taken from the item's selected flag. The
 * adapter holds the caller's list and listener by reference. Tapping a row passes its position to
 * the listener and then redraws the whole list, so any change the listener makes to the selected
 * flags shows right after the tap.
 */
package com.melsano.tbxapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.listener.SelectTextAdapterOnClickListener;
import com.melsano.tbxapp.bean.AttrItemModel;
import com.melsano.tbxapp.utils.UiUtils;

import java.util.ArrayList;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 选择文字
 */
public class SelectTextAdapter extends CustomBaseAdapter {

    /**
     * May be null; a tap then only refreshes the list.
     */
    private SelectTextAdapterOnClickListener listener;

    //上下文
    private Context context;
    //数据
    private ArrayList<AttrItemModel> listData;

    public SelectTextAdapter(Context context, ArrayList<AttrItemModel> listData, SelectTextAdapterOnClickListener listener) {
        this.context = context;
        this.listData = listData;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return listData.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ItemView holder;
        // Rows are recycled: a new row inflates the layout and keeps its injected holder as the
        // tag, and a reused row reads that holder back.
        if (convertView == null) {
            holder = new ItemView();
            convertView = UiUtils.getXml(context, R.layout.item_select_text);
            x.view().inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ItemView) convertView.getTag();
        }
        //数据绑定
        holder.tv_text.setText(listData.get(position).getValue());
        // Both branches set the selected state and the drawable, so a recycled row never keeps the
        // look of the item it showed before.
        if (listData.get(position).isSelected()) {
            holder.tv_text.setSelected(true);
            UiUtils.textDrawableRight(holder.tv_text, context.getDrawable(R.mipmap.img_angle_ok));
        } else {
            holder.tv_text.setSelected(false);
            UiUtils.textDrawableRight(holder.tv_text, context.getDrawable(R.drawable.shape_009));
        }
        holder.tv_text.setOnClickListener(new OnClick(position));
        return convertView;
    }

    //封装要绑定控件
    class ItemView {
        @ViewInject(R.id.tv_text)
        private TextView tv_text;
    }

    //监听器
    class OnClick implements View.OnClickListener {
        //数据下标
        private int position = -1;

        public OnClick(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.tv_text:
                    if (listener != null) {
                        listener.onClickItem(position);
                    }
                    // Runs after the listener, so the redraw reads the flags as the listener left
                    // them.
                    SelectTextAdapter.this.notifyDataSetChanged();
                    break;
            }
        }
    }

}
