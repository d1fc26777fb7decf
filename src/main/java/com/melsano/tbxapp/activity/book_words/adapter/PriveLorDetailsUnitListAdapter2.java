/*
 * Shows a book's units as rows with a title, a lock icon and an open button, with no nested word
 * list. The row and the open button both report the row position to OnClickItemListener. The model
 * value chooses the open button's background, and lock decides, for every row after the first,
 * whether the open button or the lock icon is shown. selectCourse updates the selected flags in
 * the unit beans in the same way as the first unit adapter and then rebinds.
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
import com.melsano.tbxapp.utils.UiUtils;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class PriveLorDetailsUnitListAdapter2 extends BaseFastAdapter<PriveLorDetailsUnitBean> {

    private String bookId;

    /**
     * When true, each row after the first hides the open button and shows the lock icon; setLock
     * rebinds immediately.
     */
    private boolean lock = false;

    private String bookTag;

    private int model;

    public PriveLorDetailsUnitListAdapter2.OnClickItemListener onClickItemListener;

    public void setOnClickItemListener(PriveLorDetailsUnitListAdapter2.OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public PriveLorDetailsUnitListAdapter2(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        PriveLorDetailsUnitListAdapter2.ItemView itemView;
        // The holder is cached in the view tag, so injection happens once per inflated row view.
        if (convertView == null) {
            itemView = new PriveLorDetailsUnitListAdapter2.ItemView();
            convertView = UiUtils.getXml(getContext(), R.layout.item_book_words_details_unit2, parent);
            x.view().inject(itemView, convertView);
            convertView.setTag(itemView);
        } else {
            itemView = (PriveLorDetailsUnitListAdapter2.ItemView) convertView.getTag();
        }

        itemView.tvTitle.setText(TextUtils.isEmpty(getItem(position).getName()) ? "暂无标题" : getItem(position).getName());

        // A new OnClick is attached on each bind so that a recycled view reports its current
        // position, not the one from its earlier binding.
        itemView.relativeLayout.setOnClickListener(new PriveLorDetailsUnitListAdapter2.OnClick(position));

        itemView.tvOpenBook.setOnClickListener(new PriveLorDetailsUnitListAdapter2.OnClick(position));

        // 课程设置背景
        switch (model) {
            // Only models 0 and 1 set a background; any other value leaves the button with
            // whatever background the layout or an earlier bind gave it.
            case 0:
                itemView.tvOpenBook.setBackgroundResource(R.drawable.shape_12_21b8a4_59e4d7);
                break;
            case 1:
                itemView.tvOpenBook.setBackgroundResource(R.drawable.shape_12_ebab3a_ffcf7a);
                break;
        }

        // Lock icon and open button are always set as a pair, one visible and one gone. Row 0
        // always gets the button; for example, with lock true, row 3 shows the lock and hides the
        // button.
        if (position == 0) {
            itemView.imgLock.setVisibility(View.GONE);
            itemView.tvOpenBook.setVisibility(View.VISIBLE);
        } else {
            if (lock) {
                itemView.imgLock.setVisibility(View.VISIBLE);
                itemView.tvOpenBook.setVisibility(View.GONE);
            } else {
                itemView.imgLock.setVisibility(View.GONE);
                itemView.tvOpenBook.setVisibility(View.VISIBLE);
            }
        }

        return convertView;
    }

    /**
     * The row layout and the open button lead to the same callback, so the listener cannot tell
     * which of the two was tapped.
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
                case R.id.tvOpenBook:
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

    class ItemView {

        @ViewInject(R.id.tvTitle)
        private TextView tvTitle;

        @ViewInject(R.id.relativeLayout)
        private RelativeLayout relativeLayout;

        @ViewInject(R.id.imgLock)
        private ImageView imgLock;

        @ViewInject(R.id.tvOpenBook)
        private TextView tvOpenBook;
    }

    /**
     * Clears the selected flag of every word in all units and then marks the word at
     * parentPosition inside the unit at position. Both indexes must be valid, or the list access
     * throws.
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
     * Rebinds so that visible rows swap the button and the lock right away.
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
