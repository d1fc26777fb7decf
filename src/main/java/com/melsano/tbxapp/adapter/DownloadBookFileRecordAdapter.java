/*
 * Shows a list of strings, one per row, as the title text of item_download_book_record. Recycled
 * rows reuse an injected holder kept in the view tag.
 */
package com.melsano.tbxapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.utils.UiUtils;

import java.util.List;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class DownloadBookFileRecordAdapter extends CustomBaseAdapter {

    private List<String> bookList = null;
    private Context context = null;

    public DownloadBookFileRecordAdapter(List<String> bookList, Context context) {
        super();
        this.bookList = bookList;
        this.context = context;
    }

    @Override
    public int getCount() {
        // The count follows the list kept by reference, so a null list throws.
        return bookList.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemView holder;
        if (convertView == null) {
            holder = new ItemView();
            convertView = UiUtils.getXml(context,R.layout.item_download_book_record);
            x.view().inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ItemView) convertView.getTag();
        }
        // Each row shows the string at the same index, unchanged.
        holder.tv_book_name.setText(bookList.get(position));
        return convertView;
    }

    public class ItemView {
        @ViewInject(R.id.tv_book_name)
        private TextView tv_book_name;
    }
}
