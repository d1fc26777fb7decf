package com.melsano.tbxapp.adapter;

import android.widget.BaseAdapter;

/**
 * Base of the older list adapters: they give only getCount and getView, rows are looked up by
 * position in the adapter's own list.
 */
public abstract class CustomBaseAdapter extends BaseAdapter {

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
