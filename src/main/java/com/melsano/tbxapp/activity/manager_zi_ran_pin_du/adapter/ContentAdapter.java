/*
 * Lists spelling items as the word followed by its phonetic text, with the Chinese meaning in a
 * second view. The word is drawn darker than the phonetic. Row taps go by position to an optional
 * listener set through setOnItemClickListener.
 */
package com.melsano.tbxapp.activity.manager_zi_ran_pin_du.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.bean.BookDetailResponse;

public class ContentAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<BookDetailResponse.CourseBean.SpellBeanX, com.chad.library.adapter.base.viewholder.BaseViewHolder> {

    /**
     * Stays null until set; taps before then are ignored by the null check in the click handler.
     */
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ContentAdapter() {
        super(R.layout.item_obteno_content);
    }

    @Override
    protected void convert(@NonNull com.chad.library.adapter.base.viewholder.BaseViewHolder baseViewHolder, BookDetailResponse.CourseBean.SpellBeanX spellBeanX) {
        // The bind-time position is what the listener receives.
        int index = baseViewHolder.getAbsoluteAdapterPosition();
        baseViewHolder.getView(R.id.relativeLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(index);
                }
            }
        });

        String word = spellBeanX.getWord();
        // The three-space gap is what the second span's start offset counts on; changing it means
        // changing word.length() + 3 as well.
        String text = word + "   " + spellBeanX.getPhonetic();
        SpannableString spannableString = new SpannableString(text);
        // Example: word "cat" and phonetic "/kat/" give "cat   /kat/"; this span colours 0..3 and
        // the next colours 6 to the end, leaving the spaces without a colour span.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, word.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), word.length() + 3, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        baseViewHolder.setText(R.id.tvWord, spannableString);
        baseViewHolder.setText(R.id.tvChinese, spellBeanX.getChinese());

    }

}
