/*
 * Shows an array of strings as a list of text rows, one row for each entry, built from the
 * item_apk_update layout. getCount, getItem and getView all read the same array, so the array
 * given to the constructor sets both the row count and each row's text. A null array fails on the
 * first count.
 */
package com.melsano.tbxapp.widget.dialog.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.utils.UiUtils;

@Deprecated
public class ApkUpdateAdapter extends BaseAdapter {

    private Context context;
    private String[] data;

    public ApkUpdateAdapter(Context context, String[] data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.length;
    }

    @Override
    public String getItem(int position) {
        return data[position];
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids only stay meaningful while the array keeps its
        // order.
        return position;
    }

    class ItemView {
        TextView tvDetails;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemView holder;
        // A row is built only when the list offers no recycled view; the holder goes into the
        // view's tag so reuse skips the findViewById lookup.
        if (convertView == null) {
            holder = new ItemView();
            convertView = UiUtils.getXml(context, R.layout.item_apk_update, parent);
            holder.tvDetails = (TextView) convertView.findViewById(R.id.tvDetails);
            convertView.setTag(holder);
        } else {
            holder = (ItemView) convertView.getTag();
        }

        // The text is set on every call, new or recycled, so a reused row never keeps the previous
        // entry's text.
        holder.tvDetails.setText(data[position]);

        return convertView;
    }
}
