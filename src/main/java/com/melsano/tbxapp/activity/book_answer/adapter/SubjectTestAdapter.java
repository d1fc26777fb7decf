/*
 * Does the same job as SubjectAdapter on top of CommonAdapter, which binds each item through
 * convertView by view id. selectPosition keeps at most one item selected.
 */
package com.melsano.tbxapp.activity.book_answer.adapter;

import android.content.Context;
import android.view.View;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.CommonAdapter;
import com.melsano.tbxapp.activity.book_answer.bean.AnswerBookBean;

public class SubjectTestAdapter extends CommonAdapter<AnswerBookBean.AttrChild> {
    public SubjectTestAdapter(Context context) {
        super(context, R.layout.item_subject_grade_textview);
    }

    @Override
    public void convertView(View view, AnswerBookBean.AttrChild item) {
        setText(R.id.tvTitle, item.getValue());
        setSelected(R.id.tvTitle, item.isSelect());
    }

    /**
     * Clears every flag, then sets only the one at position. A position outside the data throws.
     */
    public void selectPosition(int position) {
        for (int i = 0; i < getCount(); i++) {
            getData().get(i).setSelect(false);
        }
        getData().get(position).setSelect(true);
        notifyDataSetChanged();
    }
}
