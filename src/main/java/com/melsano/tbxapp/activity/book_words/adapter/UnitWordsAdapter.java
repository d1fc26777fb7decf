/*
 * List adapter for a unit's word beans that shows the word, its Chinese meaning, a selection
 * toggle and an error marker. Selection is stored on the beans themselves through isSelect and
 * setSelect. The bulk select methods, the per-row toggle and getSelectWords therefore all read and
 * write the same shared state, and each change is followed by notifyDataSetChanged to redraw the
 * list.
 */
package com.melsano.tbxapp.activity.book_words.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BaseFastAdapter;
import com.melsano.tbxapp.activity.book_words.bean.PriveLorDetailsWordsBean;
import com.melsano.tbxapp.utils.UiUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class UnitWordsAdapter extends BaseFastAdapter<PriveLorDetailsWordsBean> {

    public UnitWordsAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemView itemView = null;
        if (convertView == null) {
            itemView = new ItemView();
            convertView = UiUtils.getXml(getContext(), R.layout.adapter_item_unit_words, parent);
            x.view().inject(itemView, convertView);
            convertView.setTag(itemView);
        } else {
            itemView = (ItemView) convertView.getTag();
        }

        itemView.tvWords.setText(getItem(position).getWord());
        itemView.tvChinese.setText(getItem(position).getWord_cn());
        // A fresh OnClick is attached on every bind so that a recycled row's toggle targets its
        // current position.
        itemView.imgSelect.setOnClickListener(new OnClick(position));
        itemView.imgSelect.setSelected(getItem(position).isSelect());
        if (getItem(position).isError()) {
            itemView.tvError.setVisibility(View.VISIBLE);
        } else {
            itemView.tvError.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Marks every bean selected, error words included.
     */
    public void selectAll() {
        for (int i = 0; i < getCount(); i++) {
            getItem(i).setSelect(true);
        }
        notifyDataSetChanged();
    }

    /**
     * Selects only the beans flagged as errors and leaves the selection of the other beans as it
     * was; unSelectAllError mirrors this.
     */
    public void selectAllError() {
        for (int i = 0; i < getCount(); i++) {
            if (getItem(i).isError()) {
                getItem(i).setSelect(true);
            }
        }
        notifyDataSetChanged();
    }

    public void unSelectAll() {
        for (int i = 0; i < getCount(); i++) {
            getItem(i).setSelect(false);
        }
        notifyDataSetChanged();
    }

    public void unSelectAllError() {
        for (int i = 0; i < getCount(); i++) {
            if (getItem(i).isError()) {
                getItem(i).setSelect(false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Collects the selected beans in list order, then reverses them so the last row comes first;
     * for example, selections at rows 0, 2 and 5 come back as 5, 2, 0.
     */
    public List<PriveLorDetailsWordsBean> getSelectWords() {
        List<PriveLorDetailsWordsBean> list = new ArrayList<>();
        for (int i = 0; i < getCount(); i++) {
            if (getItem(i).isSelect()) {
                list.add(getItem(i));
            }
        }
        Collections.reverse(list);
        return list;
    }

    class ItemView {
        @ViewInject(R.id.tvWords)
        private TextView tvWords;
        @ViewInject(R.id.tvChinese)
        private TextView tvChinese;
        @ViewInject(R.id.imgSelect)
        private ImageView imgSelect;
        @ViewInject(R.id.tvError)
        private TextView tvError;
    }

    class OnClick implements View.OnClickListener {
        private int position;

        public OnClick(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Only imgSelect is given this listener, so one case matches; a click flips the bean's
            // selection and redraws the list.
            switch (v.getId()) {
                case R.id.imgSelect:
                    if (getItem(position).isSelect()) {
                        getItem(position).setSelect(false);
                    } else {
                        getItem(position).setSelect(true);
                    }
                    notifyDataSetChanged();
                    break;
            }
        }
    }
}
