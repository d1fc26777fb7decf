/*
 * Shows each example sentence with its Chinese translation and colours the first case-insensitive
 * match of the current word in pink. The word field must be set before rows are bound, because
 * convert reads it for every row.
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
 * 句子适配器，用于展示单词拼读练习中的句子信息。
 */
public final class SentenceAdapter extends BaseQuickAdapter<BookDetailResponse.CourseBean.SpellBeanX.SentencesBean, BaseViewHolder> {

    // 当前高亮的单词
    public String word;

    /**
     * 构造函数，绑定句子列表布局。
     */
    public SentenceAdapter() {
        super(R.layout.itemsentence, null);
    }

    /**
     * 绑定数据至每个句子项。
     *
     * @param helper   ViewHolder 实例
     * @param item     当前句子数据对象
     */
    @Override
    public final void convert(@NonNull BaseViewHolder helper, BookDetailResponse.CourseBean.SpellBeanX.SentencesBean item) {
        // 设置中文翻译
        helper.setText(R.id.chinese, item.getChinese());

        // 移除单词中的句点
        String word = this.word.replace(".", "");

        // 获取完整句子内容
        String sentence = item.getSentence();

        // 创建可富文本显示的 SpannableString 对象
        SpannableString spannableString = new SpannableString(sentence);

        // 转小写以便忽略大小写比较
        String lowerCaseSentence = sentence.toLowerCase();
        // For example, the word "Cat." becomes "cat" and is matched at index 4 of "the cat sat",
        // so characters 4 to 6 of "The cat sat" are coloured.
        String lowerCaseWord = word.toLowerCase();

        // 查找单词出现位置
        int index = lowerCaseSentence.indexOf(lowerCaseWord);

        // 如果找到该单词，并在文本中高亮为粉色
        if (index != -1) {
            // Only this first occurrence is coloured, and later repeats of the word stay plain.
            int endIndex = index + lowerCaseWord.length();
            spannableString.setSpan(
                    new ForegroundColorSpan(Color.parseColor("#CF0E6D")), // 设置颜色
                    index,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }

        // 将高亮处理后的句子设置到视图中
        helper.setText(R.id.englishsentce, spannableString);
    }
}
