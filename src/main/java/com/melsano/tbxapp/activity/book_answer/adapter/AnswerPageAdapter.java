/*
 * Shows a strip of numbered page cells. Each label comes from the cell's position, and its
 * selected state comes from the bean's isSelect flag.
 */
package com.melsano.tbxapp.activity.book_answer.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BaseFastAdapter;
import com.melsano.tbxapp.activity.book_answer.bean.AnswerImageTitleBean;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * Class Intro:答案页Adapter
 */
public class AnswerPageAdapter extends BaseFastAdapter<AnswerImageTitleBean> {
    public AnswerPageAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ItemView item;
        View view = convertView;
        if (view == null) {
            item = new ItemView();
            view = getLayoutView(R.layout.item_answer_page, parent);
            x.view().inject(item, view);
            view.setTag(item);
        } else {
            item = (ItemView) view.getTag();
        }
        // The number shown is the position plus one, so the item at position 0 shows "1". The bean
        // supplies only the selected state.
        item.tvPage.setText(String.valueOf(position + 1));
        item.tvPage.setSelected(getItem(position).isSelect());

        return view;
    }

    class ItemView {
        @ViewInject(R.id.tvPage) private TextView tvPage;
    }
}
