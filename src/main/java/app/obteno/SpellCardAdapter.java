/*
 * Binds each spell item as a card, with its spelling on top and its content below framed by two
 * light-blue backslashes. On every bind, both text views get fresh listeners that read the
 * holder's position at tap time and call the subclass's onSpellClick or onChineseClick.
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
 * 拼读卡片适配器，用于展示字母拼读和对应的内容。
 * 点击回调由子类实现。
 */
public abstract class SpellCardAdapter
        extends BaseQuickAdapter<BookDetailResponse.CourseBean.SpellBeanX.SpellBean, BaseViewHolder> {

    /**
     * 构造方法，绑定 itemspell2 布局。
     */
    public SpellCardAdapter() {
        super(R.layout.itemspell2, null);
    }

    /**
     * 绑定数据到拼读项布局。
     */
    @Override
    public final void convert(@NonNull BaseViewHolder helper, BookDetailResponse.CourseBean.SpellBeanX.SpellBean item) {
        // 设置拼读文本内容（主文本）
        helper.setText(R.id.englishsentce, item.getSpell_content());

        // 设置内容（若不为空，则使用特殊颜色格式化）
        if (!item.getContent().isEmpty()) {
            // For example, the content "mao" becomes "\mao\" with length 5. The first span colours
            // index 0 and the second colours index 4, and the content itself keeps the default
            // colour.
            String wrappedContent = "\\" + item.getContent() + "\\";
            SpannableString spannableString = new SpannableString(wrappedContent);

            int startIndex = 0;
            int endIndex = 1;

            // 第一个 \ 高亮为浅蓝色
            spannableString.setSpan(
                    new ForegroundColorSpan(Color.parseColor("#8FADFF")),
                    startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );

            // 最后一个 \ 同样高亮为浅蓝色
            int lastBracketIndex = wrappedContent.length() - 1;
            spannableString.setSpan(
                    new ForegroundColorSpan(Color.parseColor("#8FADFF")),
                    lastBracketIndex, lastBracketIndex + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );

            helper.setText(R.id.chinese, spannableString);
        } else {
            // The text is cleared so that a recycled card does not keep the previous item's
            // content.
            helper.setText(R.id.chinese, "");
        }

        // 设置内容点击监听
        helper.getView(R.id.chinese).setOnClickListener(new ChineseClickListener(this, helper));
        // 设置拼读内容点击监听
        helper.getView(R.id.englishsentce).setOnClickListener(new SpellClickListener(this, helper));
    }

    /**
     * 点击拼读内容（正文）后的回调，由子类实现。
     *
     * @param position 当前项位置
     */
    public abstract void onSpellClick(int position);

    /**
     * 点击内容文本后的回调，由子类实现。
     *
     * @param position 当前项位置
     */
    public abstract void onChineseClick(int position);
}
