/*
 * Lists downloaded book file records, with each row showing one plain string as the book name. The
 * row's views are filled once by xUtils injection, and the holder is kept on the row's tag for
 * reuse.
 */
package com.melsano.tbxapp.activity.user_mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BaseFastAdapter;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class DownloadBookFileRecordAdapter extends BaseFastAdapter<String> {

    public DownloadBookFileRecordAdapter(Context context) {
        super(context);
    }

    /**
     * The row layout is inflated through the one-argument getLayoutView, so no parent group is
     * passed.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemView item;
        if (convertView == null) {
            item = new ItemView();
            convertView = getLayoutView(R.layout.item_download_book_record);
            x.view().inject(item, convertView);
            convertView.setTag(item);
        } else {
            item = (ItemView) convertView.getTag();
        }
        item.tv_book_name.setText(getItem(position));
        return convertView;
    }

    public class ItemView {
        @ViewInject(R.id.tv_book_name)
        private TextView tv_book_name;
    }
}
