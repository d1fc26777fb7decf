/*
 * List adapter for a book's units. Each row shows the unit name or a fallback title and tints the
 * open button by mode. While showError is set, every row except the first shows a lock. Clicks on
 * the row layout or its open button go to the listener, cast to CallbackAdapter, with the row
 * position. xUtils injects the row views into a UnitViewHolder, which is kept as the row's tag.
 */
package com.melsano.tbxapp.activity.book_words.adapter;

import com.melsano.tbxapp.R;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsano.tbxapp.activity.ShareAdapter;
import com.melsano.tbxapp.activity.book_words.bean.PriveLorDetailsUnitBean;

import capture.tasks.CallbackAdapter;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public final class UnitAdapter extends ShareAdapter<PriveLorDetailsUnitBean> {
    /**
     * When true, rows after position 0 show the lock and hide the open button. A change takes
     * effect on the next bind.
     */
    public boolean showError = false;
    /**
     * 0 and 1 each pick an open-button background. Any other value sets none, so the button keeps
     * whatever background it already has.
     */
    public int mode;
    /**
     * Must be a CallbackAdapter when non-null, because the click listener casts to it.
     */
    public UnitAdapterListener listener;

    public UnitAdapter(Context context) {
        super(context);
    }

    public interface UnitAdapterListener {
    }

    /**
     * The fields are filled by the xUtils injection in getView and are read only through the
     * getters.
     */
    public final class UnitViewHolder {
        @ViewInject(R.id.tvTitle)
        private TextView tvTitle;
        @ViewInject(R.id.tvOpenBook)
        private TextView tvOpenBook;
        @ViewInject(R.id.relativeLayout)
        private RelativeLayout relativeLayout;
        @ViewInject(R.id.imgLock)
        private ImageView imgLock;

        public final RelativeLayout getLayoutView() {
            return this.relativeLayout;
        }

        public final TextView getTitleView() {
            return this.tvTitle;
        }

        public final TextView getOpenBookView() {
            return this.tvOpenBook;
        }

        public final ImageView getLockView() {
            return this.imgLock;
        }
    }

    public final class UnitClickListener implements View.OnClickListener {
        public final int position;

        public UnitClickListener(int position) {
            this.position = position;
        }

        @Override
        public final void onClick(View view) {
            // The row and its open button both lead to the same onItemClick call. A row that shows
            // the lock still gets a listener on its layout.
            if (view.getId() == R.id.relativeLayout) {
                if (listener != null) {
                    ((CallbackAdapter) listener).onItemClick(this.position);
                }
            } else if (view.getId() == R.id.tvOpenBook) {
                if (listener != null) {
                    ((CallbackAdapter) listener).onItemClick(this.position);
                }
            }
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        UnitViewHolder viewHolder;
        View view;
        if (convertView == null) {
            viewHolder = new UnitViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_book_words_details_unit2, parent, false);
            // Binds the annotated fields to views of the newly inflated row before it is tagged.
            x.view().inject(viewHolder, view);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (UnitViewHolder) view.getTag();
        }

        // A null or empty name falls back to a fixed placeholder title.
        viewHolder.getTitleView().setText(TextUtils.isEmpty(getItem(position).getName()) ? "暂无标题" : getItem(position).getName());
        // Fresh listeners on each bind keep recycled rows reporting their current position.
        viewHolder.getLayoutView().setOnClickListener(new UnitClickListener(position));
        viewHolder.getOpenBookView().setOnClickListener(new UnitClickListener(position));

        int currentMode = mode;
        if (currentMode == 0) {
            viewHolder.getOpenBookView().setBackgroundResource(R.drawable.shape_12_21b8a4_59e4d7);
        } else if (currentMode == 1) {
            viewHolder.getOpenBookView().setBackgroundResource(R.drawable.shape_12_ebab3a_ffcf7a);
        }

        // the first unit is always open; others are locked while showError is set
        if (position == 0) {
            viewHolder.getLockView().setVisibility(View.GONE);
            viewHolder.getOpenBookView().setVisibility(View.VISIBLE);
        } else {
            if (showError) {
                viewHolder.getLockView().setVisibility(View.VISIBLE);
                viewHolder.getOpenBookView().setVisibility(View.GONE);
            } else {
                viewHolder.getLockView().setVisibility(View.GONE);
                viewHolder.getOpenBookView().setVisibility(View.VISIBLE);
            }
        }

        return view;
    }

}
