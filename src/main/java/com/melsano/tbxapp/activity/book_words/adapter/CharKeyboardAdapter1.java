/*
 * Renders keys like the other keyboard adapter, but also gives each button its own click listener
 * that forwards the key to an OnCharKeyboardClickListener. The label 确定 triggers onClickOnConfirm,
 * and every other key triggers onClickChar with the text to insert. The listener is optional and
 * is set separately from construction.
 */
package com.melsano.tbxapp.activity.book_words.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.utils.UiUtils;

@Deprecated
public class CharKeyboardAdapter1 extends BaseQuickAdapter<String, BaseViewHolder> {
    private int w;
    private int h;
    /**
     * Optional; every callback path checks it for null, so taps are ignored until one is set.
     */
    private OnCharKeyboardClickListener onCharKeyboardClickListener;

    public void setOnCharKeyboardClickListener(OnCharKeyboardClickListener onCharKeyboardClickListener) {
        this.onCharKeyboardClickListener = onCharKeyboardClickListener;
    }

    public CharKeyboardAdapter1(int w, int h) {
        super(R.layout.layout_char_key_board);
        this.w = w;
        this.h = h;

        addChildClickViewIds(R.id.tvBtn);
    }

    @Override
    protected void convert(BaseViewHolder holder, String s) {
        TextView tvBtn = holder.getView(R.id.tvBtn);
        UiUtils.setViewWH(tvBtn, w, h);

        if (" ".equals(s)) {
            tvBtn.setText("空格");
            tvBtn.setTextSize(18);
        } else {
            tvBtn.setText(s);
            tvBtn.setTextSize(25);
        }


        // A new listener is set on every bind so that it captures the current item s;
        // setOnClickListener replaces the old one, so recycled views do not stack listeners.
        tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (s.equals("确定")) {
                    if (onCharKeyboardClickListener != null) {
                        onCharKeyboardClickListener.onClickOnConfirm();
                    }
                } else if (s.equals("空格")) {
                    if (onCharKeyboardClickListener != null) {
                        onCharKeyboardClickListener.onClickChar(" ");
                    }
                } else {
                    if (onCharKeyboardClickListener != null) {
                        onCharKeyboardClickListener.onClickChar(s);
                    }
                }


            }
        });
    }


    /**
     * Key-tap callbacks: onClickChar receives the character text to insert, and onClickOnConfirm
     * fires for the 确定 key.
     */
    public interface OnCharKeyboardClickListener {
        void onClickChar(String s);

        void onClickOnConfirm();
    }

}
