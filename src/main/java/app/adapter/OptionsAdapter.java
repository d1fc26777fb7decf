/*
 * Binds multiple-choice options into selectable text rows and counts the right, correctly selected
 * and selected options in the current data. A payload refresh only toggles the selected state and
 * leaves the option text as it was bound.
 */
package app.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.book_read_video.bean.OptionsItemBean;

import java.util.ArrayList;
import java.util.List;

//课文测试 选择题 适配器
public final class OptionsAdapter extends BaseQuickAdapter<OptionsItemBean, BaseViewHolder> {
    public int columnCount = 1;//显示模式

    public OptionsAdapter() {
        // Starts with an empty list; options are supplied later.
        super(R.layout.item_options_text, new ArrayList<OptionsItemBean>());
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, OptionsItemBean item) {

        //设置选项文字
        holder.setText(R.id.tv_option, item.getOption());

        //设置选项是否选中
        if (item.isSelect()) {
            holder.getView(R.id.tv_option).setSelected(true);//选中状态
        } else {
            holder.getView(R.id.tv_option).setSelected(false);//未选中状态
        }

    }


    // 局部刷新
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Any non-empty payload takes the short path, so a caller that changes an option's text
        // must notify without a payload.
        if (payloads.isEmpty()) {
            // 检查 payloads 是否为空
            super.onBindViewHolder(holder, position, payloads); // 当 payloads 为空时，调用默认的 onBindViewHolder
        } else {
            //只刷新选中状态
            OptionsItemBean item = getItem(position);
            holder.getView(R.id.tv_option).setSelected(item.isSelect());
        }
    }

    /**
     * 统计选择题正确答案个数
     */
    public int countRightAnswers() {
        // Counts over all options whether or not they are selected; with no options it returns 0.
        int countRightAnswer = 0;
        for (OptionsItemBean optionsChecker : getData()) {
            if (optionsChecker.isRightAnswer()) {
                countRightAnswer++;
            }
        }
        return countRightAnswer;
    }

    /**
     * 统计已选中的正确答案个数
     */
    public int countCorrectSelected() {
        // Example: A is right and selected, B is right, C is selected. That gives
        // countRightAnswers 2, countCorrectSelected 1 and countSelected 2.
        int countCorrectSelected = 0;
        for (OptionsItemBean optionsChecker : getData()) {
            if (optionsChecker.isRightAnswer() && optionsChecker.isSelect()) {
                countCorrectSelected++;
            }
        }
        return countCorrectSelected;
    }

    /**
     * 统计已选中的选项个数
     */
    public int countSelected() {
        // Counts every selected option, right or wrong.
        int countSelected = 0;
        for (OptionsItemBean optionsChecker : getData()) {
            if (optionsChecker.isSelect()) {
                countSelected++;
            }
        }
        return countSelected;
    }
}
