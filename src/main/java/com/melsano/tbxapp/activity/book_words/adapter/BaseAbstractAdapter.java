package com.melsano.tbxapp.activity.book_words.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import org.xutils.x;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter over items of type T. Every row is inflated from layoutId, its @ViewInject fields
 * are filled on the BaseItemView that getItemView() gives, and that view binds the row's item.
 */
public abstract class BaseAbstractAdapter<T> extends BaseAdapter {

    private final Context context;
    private final int layoutId;
    private final List<T> data = new ArrayList<>();

    public BaseAbstractAdapter(Context context, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
    }

    public abstract BaseItemView getItemView();

    public Context getContext() {
        return context;
    }

    public List<T> getData() {
        return data;
    }

    /** Replaces the rows; a null list leaves none. */
    public void setNewData(List<T> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BaseItemView itemView;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
            itemView = getItemView();
            x.view().inject(itemView, convertView);
            convertView.setTag(itemView);
        } else {
            itemView = (BaseItemView) convertView.getTag();
        }
        itemView.bindData(position);
        return convertView;
    }
}
