/*
 * Shows a book's units as rows, each with a title, a lock icon and a nested list of the unit's
 * words that is visible only while the unit is selected. Selection lives in the beans:
 * selectPosition flips a unit's selected flag, and selectCourse keeps a single word selected
 * across all units, and each then rebinds the list. Row taps go to OnClickItemListener with the
 * row position, while taps on a word run selectCourse and then check that a book id has been set.
 * Of the four settings, only setLock rebinds the list at once.
 */
package com.melsano.tbxapp.activity.book_words.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BaseFastAdapter;
import com.melsano.tbxapp.activity.book_words.bean.PriveLorDetailsUnitBean;
import com.melsano.tbxapp.utils.CustomToast;
import com.melsano.tbxapp.utils.UiUtils;
import com.melsano.tbxapp.widget.MyListView;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@Deprecated
public class PriveLorDetailsUnitListAdapter extends BaseFastAdapter<PriveLorDetailsUnitBean> {

    private String bookId;

    /**
     * When true, every row except the first shows the lock icon; change it through setLock so the
     * visible rows are rebound.
     */
    private boolean lock = false;

    private String bookTag;

    private int model;

    public OnClickItemListener onClickItemListener;

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public PriveLorDetailsUnitListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ItemView itemView;
        // A recycled row keeps its holder in the view tag, so the xUtils injection runs only when
        // a row view is first inflated.
        if (convertView == null) {
            itemView = new ItemView();
            convertView = UiUtils.getXml(getContext(), R.layout.item_book_words_details_unit, parent);
            x.view().inject(itemView, convertView);
            convertView.setTag(itemView);
        } else {
            itemView = (ItemView) convertView.getTag();
        }

        // An empty or null unit name falls back to the placeholder title rather than leaving the
        // row blank.
        itemView.tvTitle.setText(TextUtils.isEmpty(getItem(position).getName()) ? "暂无标题" : getItem(position).getName());

        // Both branches must set the row's selected state and the word list's visibility, because
        // a recycled view may still show the previous row's state.
        if (getItem(position).isSelect()) {
            itemView.relativeLayout.setSelected(true);
            itemView.listViewCourse.setVisibility(View.VISIBLE);
        } else {
            itemView.relativeLayout.setSelected(false);
            itemView.listViewCourse.setVisibility(View.GONE);
        }

        itemView.relativeLayout.setOnClickListener(new OnClick(position));

        // The first unit never shows a lock; for example, with lock true, row 0 hides the icon and
        // row 2 shows it.
        if (position == 0) {
            itemView.imgLock.setVisibility(View.GONE);
        } else {
            if (lock) {
                itemView.imgLock.setVisibility(View.VISIBLE);
            } else {
                itemView.imgLock.setVisibility(View.GONE);
            }
        }

        // A fresh word adapter is built on every bind. Its callback captures this row's position
        // as the unit index and receives the clicked word's index as wordPosition.
        WordsAdapter adapter = new WordsAdapter(getContext(), (wordPosition, id) -> {
            selectCourse(position, wordPosition);
            if (TextUtils.isEmpty(getBookId())) {
                CustomToast.show("课本ID不存在,请联系客服反馈");
            } else {
                switch (model) {
                    case 0:
                        break;

                    case 1:
                        break;
                }
            }
        });

        // The word adapter is rebuilt on each bind, and selection is kept in the word beans, so a
        // rebind keeps the highlighted word.
        adapter.setNewData(getItem(position).getWords());
        itemView.listViewCourse.setAdapter(adapter);

        return convertView;
    }

    /**
     * Holds the position captured when the row was bound and reacts only to taps on the row
     * layout.
     */
    class OnClick implements View.OnClickListener {

        private int position;

        public OnClick(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.relativeLayout:
                    if (onClickItemListener != null) {
                        onClickItemListener.onItemOnClick(position);
                    }
                    break;
            }
        }
    }

    public interface OnClickItemListener {
        void onItemOnClick(int position);
    }

    /**
     * Toggles only this unit and leaves the others alone, so several units can be expanded at the
     * same time.
     */
    public void selectPosition(int position) {

        if (getItem(position).isSelect()) {
            getItem(position).setSelect(false);
        } else {
            getItem(position).setSelect(true);
        }

        notifyDataSetChanged();
    }

    class ItemView {

        @ViewInject(R.id.tvTitle)
        private TextView tvTitle;

        @ViewInject(R.id.tvSubtitle)
        private TextView tvSubtitle;

        @ViewInject(R.id.relativeLayout)
        RelativeLayout relativeLayout;

        @ViewInject(R.id.listViewCourse)
        private MyListView listViewCourse;

        @ViewInject(R.id.imgLock)
        private ImageView imgLock;
    }

    /**
     * Clears the selected flag of every word in every unit and then sets it on one word. For
     * example, with two units of three words each, selectCourse(1, 2) leaves only unit 1's third
     * word selected. Both indexes must be in range, or the list lookup throws.
     */
    public void selectCourse(int position, int parentPosition) {
        for (int i = 0; i < getCount(); i++) {
            for (int j = 0; j < getItem(i).getWords().size(); j++) {
                getItem(i).getWords().get(j).setSelect(false);
            }
        }

        getItem(position).getWords().get(parentPosition).setSelect(true);

        notifyDataSetChanged();
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public boolean isLock() {
        return lock;
    }

    /**
     * Rebinds at once so the lock icons follow the new value; the other setters only store their
     * value.
     */
    public void setLock(boolean lock) {
        this.lock = lock;
        notifyDataSetChanged();
    }

    public String getBookTag() {
        return bookTag;
    }

    public void setBookTag(String bookTag) {
        this.bookTag = bookTag;
    }

    public int getModel() {
        return model;
    }

    public void setModel(int model) {
        this.model = model;
    }
}
