/*
 * Shows subject options as text cells whose selected state follows each item's isSelect flag.
 * selectPosition keeps at most one item selected and redraws the list.
 */
package com.melsano.tbxapp.activity.book_answer.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BaseFastAdapter;
import com.melsano.tbxapp.activity.book_answer.bean.AnswerBookBean;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * Class Intro: 科目
 */
public class SubjectAdapter extends BaseFastAdapter<AnswerBookBean.AttrChild> {
    public SubjectAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemView item;
        View view = convertView;
        if (view == null) {
            item = new ItemView();
            view = getLayoutView(R.layout.item_subject_grade_textview, parent);
            x.view().inject(item, view);
            view.setTag(item);
        } else {
            item = (ItemView) view.getTag();
        }

        item.tvTitle.setText(getItem(position).getValue());
        item.tvTitle.setSelected(getItem(position).isSelect());

        return view;
    }

    class ItemView {
        @ViewInject(R.id.tvTitle) private TextView tvTitle;
    }

    /**
     * Clears every item first, then selects the one at position. For example, selecting 2 while 0
     * is selected leaves only 2 selected. A position outside the data throws from the list lookup.
     */
    public void selectPosition(int position){
        for (int i = 0; i < getCount(); i++) {
            getData().get(i).setSelect(false);
        }
        getData().get(position).setSelect(true);
        notifyDataSetChanged();
    }
}
