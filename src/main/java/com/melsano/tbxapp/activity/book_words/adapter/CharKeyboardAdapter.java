/*
 * Renders each String of the list as a fixed-size key button for an on-screen character keyboard
 * through BaseQuickAdapter's convert callback. Taps are reported through the library's child-click
 * mechanism on tvBtn, not through a listener set here.
 */
package com.melsano.tbxapp.activity.book_words.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.utils.UiUtils;

public class CharKeyboardAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private int w;
    private int h;


    public CharKeyboardAdapter(int w, int h) {
        super(R.layout.layout_char_key_board);
        this.w = w;
        this.h = h;

        // Registers tvBtn so the host receives key taps through the adapter's child-click
        // listener.
        addChildClickViewIds(R.id.tvBtn);
    }

    @Override
    protected void convert(BaseViewHolder holder, String s) {
        TextView tvBtn = holder.getView(R.id.tvBtn);
        UiUtils.setViewWH(tvBtn, w, h);

        // A single-space item is labelled 空格 in a smaller font so the word fits the key.
        if (" ".equals(s)) {
            tvBtn.setText("空格");
            tvBtn.setTextSize(18);
        } else {
            tvBtn.setText(s);
            tvBtn.setTextSize(25);
        }

    }

}
