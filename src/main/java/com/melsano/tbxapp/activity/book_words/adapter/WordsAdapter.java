/*
 * List adapter for a unit's words, with a select toggle and an error badge on each row. Selection
 * is stored on each PriveLorDetailsWordsBean. selectAll, deselectAll and the row toggle all change
 * the beans and then redraw, and getSelectedWords reads the beans back. xUtils injects the row
 * views into a WordsViewHolder, which is kept as the row's tag.
 */
package com.melsano.tbxapp.activity.book_words.adapter;

import com.melsano.tbxapp.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melsano.tbxapp.activity.ShareAdapter;
import com.melsano.tbxapp.activity.book_words.bean.PriveLorDetailsWordsBean;

import java.util.ArrayList;
import java.util.Collections;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public final class WordsAdapter extends ShareAdapter<PriveLorDetailsWordsBean> {

    public WordsAdapter(Context context) {
        super(context);
    }

    /**
     * Collects the selected beans in list order and then reverses them. For example, items A, B, C
     * with A and C selected give [C, A]. The result is empty when nothing is selected.
     */
    public final ArrayList getSelectedWords() {
        ArrayList list = new ArrayList();

        for (int i = 0; i < this.getCount(); i++) {
            if (this.getItem(i).isSelect()) {
                list.add(this.getItem(i));
            }
        }

        Collections.reverse(list);
        return list;
    }


    public final class WordsViewHolder {
        @ViewInject(R.id.tvWords)
        private TextView tvWords;

        @ViewInject(R.id.tvChinese)
        private TextView tvChinese;

        @ViewInject(R.id.imgSelect)
        private ImageView imgSelect;

        @ViewInject(R.id.tvError)
        private TextView tvError;

        public final TextView getWordsView() {
            return this.tvWords;
        }

        public final TextView getChineseView() {
            return this.tvChinese;
        }

        public final ImageView getSelectView() {
            return this.imgSelect;
        }

        public final TextView getErrorView() {
            return this.tvError;
        }
    }

    /**
     * The count is read once before the loop, and notifyDataSetChanged then redraws every row with
     * its new state.
     */
    public final void deselectAll() {
        int i = 0;

        for (int count = this.getCount(); i < count; ++i) {
            this.getItem(i).setSelect(false);
        }

        this.notifyDataSetChanged();
    }

    public final void selectAll() {
        int i = 0;

        for (int count = this.getCount(); i < count; ++i) {
            this.getItem(i).setSelect(true);
        }

        this.notifyDataSetChanged();
    }

    /**
     * Flips the bean's select flag only for clicks on imgSelect, then redraws the list.
     */
    public final class WordSelectClickListener implements View.OnClickListener {
        public final int position;

        public WordSelectClickListener(int position) {
            this.position = position;
        }

        @Override
        public final void onClick(View view) {
            if (view.getId() == R.id.imgSelect) {
                if (getItem(this.position).isSelect()) {
                    getItem(this.position).setSelect(false);
                } else {
                    getItem(this.position).setSelect(true);
                }

                notifyDataSetChanged();
            }
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view;
        final WordsViewHolder viewHolder;

        if (convertView == null) {
            viewHolder = new WordsViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.adapter_item_unit_words, parent, false);
            x.view().inject(viewHolder, view);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (WordsViewHolder) view.getTag();
        }

        // Every field is rebound, including the listener and the badge visibility, so a recycled
        // row carries nothing over from its previous item.
        viewHolder.getWordsView().setText(getItem(position).getWord());
        viewHolder.getChineseView().setText(getItem(position).getWord_cn());
        viewHolder.getSelectView().setOnClickListener(new WordSelectClickListener(position));
        // The bean's flag drives the image's selected state, which the drawable uses to show
        // checked or unchecked.
        viewHolder.getSelectView().setSelected(getItem(position).isSelect());
        // isError controls the badge, and GONE removes it from the layout when the word has no
        // error.
        if ((getItem(position)).isError()) {
            viewHolder.getErrorView().setVisibility(View.VISIBLE);
        } else {
            viewHolder.getErrorView().setVisibility(View.GONE);
        }

        return view;
    }

}
