/*
 * Lists example sentences with their Chinese translation. In each sentence, the first
 * case-insensitive occurrence of word is coloured red. word must be set before any bind.
 */
package com.melsano.tbxapp.activity.manager_zi_ran_pin_du.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.bean.BookDetailResponse;

public class SentencesAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<BookDetailResponse.CourseBean.SpellBeanX.SentencesBean, com.chad.library.adapter.base.viewholder.BaseViewHolder> {


    public interface OnItemClickListener {
        void onItemClick(int position);

    }
    /**
     * The keyword to highlight; periods are removed from it before searching.
     */
    private String word;

    public  String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public SentencesAdapter() {
        super(R.layout.item_obteno_study_sentences);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, BookDetailResponse.CourseBean.SpellBeanX.SentencesBean spellBean) {
        baseViewHolder.setText(R.id.tvButton, spellBean.getChinese());


        // Example: word "Mr." becomes "Mr", then "mr"; in "Mr Li is here" it is found at 0, so
        // 0..2 is coloured.
        String keyword=word.replace(".","");
        String sentence = spellBean.getSentence();

        // 创建 SpannableString 对象
        SpannableString spannableString = new SpannableString(sentence);

        // 将文本转换为小写，以进行大小写不敏感的搜索
        String lowerCaseSentence = sentence.toLowerCase();
        // The search is case-insensitive, but the indices are applied to the original sentence,
        // which holds while lowercasing keeps the length.
        String lowerCaseKeyword = keyword.toLowerCase();

        // 查找关键字的起始位置
        int startIndex = lowerCaseSentence.indexOf(lowerCaseKeyword);

        // Only the first match is coloured; a sentence without the keyword is shown plain.
        if (startIndex != -1) {
            // 结束位置
            int endIndex = startIndex + lowerCaseKeyword.length();

            // 将关键字设置为红色
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#CF0E6D")),
                    startIndex, endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // 将 SpannableString 设置到指定的 TextView 中


        baseViewHolder.setText(R.id.tvTop, spannableString);

    }





}
