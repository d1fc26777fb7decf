/*
 * Lists phonics words. Each row shows the word and its phonetic as one two-colored text, plus the
 * Chinese meaning. Every bind gives the row an ObtenoItemClickListener holding that row's
 * position. That listener reads this adapter's listener field to reach the activity.
 */
package app.obteno;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.bean.BookDetailResponse;

/**
 * 自然拼读单词适配器类
 * 用于展示自然拼读的单词列表，每个单词包含音标和词义解释
 */
public final class ObtenoWordAdapter extends BaseQuickAdapter<BookDetailResponse.CourseBean.SpellBeanX, BaseViewHolder> {// 自然拼读单词适配器
    /**
     * 自然拼读单词监听器接口
     * 当某个单词项被点击时使用
     */
    public interface ObtenoWordListener {
    }

    /**
     * 单词项点击监听器实例
     * 用于处理单词项的点击事件
     */
    public ObtenoWordListener listener; // 单词监听器

    /**
     * 构造函数
     * 初始化适配器布局和空数据列表
     */
    public ObtenoWordAdapter() {
        // The adapter starts with no items; data is supplied later through the base adapter.
        super(R.layout.item_obteno_word, null); // 自然拼读单词项 数据为空
    }

    /**
     * 绑定数据到视图上
     * 设置单词音标的颜色样式，以及点击事件处理
     *
     * @param holder 视图持有者
     * @param bean   单词数据对象
     */
    @Override
    public final void convert(@NonNull BaseViewHolder holder, BookDetailResponse.CourseBean.SpellBeanX bean) {
        // 获取项的位置用以设置监听器的构造函数
        final int position = holder.getAbsoluteAdapterPosition();

        // A new listener replaces the old one on each bind, so a recycled row does not keep the
        // position of its earlier item.
        holder.getView(R.id.cl).setOnClickListener(
                new ObtenoItemClickListener(this, position));

        // 获取单词和音标文本
        final String word = bean.getWord();
        // Exactly three spaces separate word and phonetic, and the second span's start depends on
        // that. For example, "cat" and "/kæt/" give "cat   /kæt/" (11 chars): span 0–3 is dark
        // grey, span 6–11 is lighter grey, and the spaces stay unstyled.
        final String phonetic = word + "   " + bean.getPhonetic();
        final SpannableString spannableString = new SpannableString(phonetic);

        // 主单词颜色
        spannableString.setSpan(
                new ForegroundColorSpan(Color.parseColor("#333333")),
                0, word.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        // 音标颜色
        spannableString.setSpan(
                new ForegroundColorSpan(Color.parseColor("#666666")),
                word.length() + 3, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        holder.setText(R.id.tv_phonetic, spannableString);
        holder.setText(R.id.tv_meaning, bean.getChinese());
    }
}
