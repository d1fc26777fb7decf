/*
 * List adapter that shows each word bean's text and marks it selected unless its error code is
 * "1". Rows are inflated from adapter_summarize_words, bound by xUtils injection into an ItemView
 * holder, and reused through the view tag.
 */
package com.melsano.tbxapp.activity.book_words.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BaseFastAdapter;
import com.melsano.tbxapp.activity.book_words.bean.PriveLorDetailsWordsBean;
import com.melsano.tbxapp.utils.UiUtils;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class SummarizeWordsAdapter extends BaseFastAdapter<PriveLorDetailsWordsBean> {

    public SummarizeWordsAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemView itemView = null;
        // Only a new row is inflated and injected, while a recycled row reuses the ItemView stored
        // in its tag.
        if (convertView == null) {
            itemView = new ItemView();
            convertView = UiUtils.getXml(getContext(), R.layout.adapter_summarize_words, parent);
            x.view().inject(itemView, convertView);
            convertView.setTag(itemView);
        } else {
            itemView = (ItemView) convertView.getTag();
        }

        itemView.tvWords.setText(getItem(position).getWord());
        // Error "1" shows the unselected state and any other value, even empty, shows selected,
        // which lets the layout's selector style the two cases. getError() must not be null here.
        if (getItem(position).getError().equals("1")) {
            itemView.tvWords.setSelected(false);
        } else {
            itemView.tvWords.setSelected(true);
        }

        return convertView;
    }


    class ItemView {
        @ViewInject(R.id.tvWords)
        private TextView tvWords;
    }
}
