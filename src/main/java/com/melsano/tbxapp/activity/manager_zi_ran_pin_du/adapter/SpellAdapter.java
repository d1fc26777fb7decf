/*
 * Lists the spelling parts of a word. Each row has a spelling text on top and a sound text below,
 * wrapped in backslashes. The two views report taps separately to the subclass with the row's
 * current position.
 */
package com.melsano.tbxapp.activity.manager_zi_ran_pin_du.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.bean.BookDetailResponse;

public abstract class SpellAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<BookDetailResponse.CourseBean.SpellBeanX.SpellBean, com.chad.library.adapter.base.viewholder.BaseViewHolder> {


    public SpellAdapter() {
        super(R.layout.item_obteno_study_spell);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BookDetailResponse.CourseBean.SpellBeanX.SpellBean spellBean) {
        holder.setText(R.id.tvTop, spellBean.getSpell_content());
        // Empty content shows a blank lower view and skips the wrapping; getContent() must not
        // return null.
        if (!spellBean.getContent().isEmpty()) {
            // Example: content "ai" gives "\ai\" of length 4; the spans cover 0..1 and 3..4,
            // colouring only the two backslashes.
            String text = "\\" + spellBean.getContent() + "\\";
            SpannableString spanString = new SpannableString(text);
            spanString.setSpan(new ForegroundColorSpan(Color.parseColor("#8FADFF")), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanString.setSpan(new ForegroundColorSpan(Color.parseColor("#8FADFF")), text.length() - 1, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.setText(R.id.tvButton, spanString);
        } else {
            holder.setText(R.id.tvButton, "");
        }
        holder.getView(R.id.tvButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position is read at click time, so it reflects any change since binding.
                onClickButtonView(holder.getAbsoluteAdapterPosition());
            }
        });
        holder.getView(R.id.tvTop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickTopView(holder.getAbsoluteAdapterPosition());
            }
        });

    }
    public abstract void onClickButtonView(int index);
    public abstract void onClickTopView(int index);

}
