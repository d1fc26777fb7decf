/*
 * Shows syllable cards for an ordering exercise. syllables holds every option, and selectedIds
 * holds the answers in the order given. With show_content true, each card shows its own syllable
 * in black. Otherwise the first selectedIds.size() cards show the chosen syllables in black, and
 * the rest show their own text in white. Nothing here notifies the view when these lists change.
 */
package app.obteno;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.bean.BookDetailResponse;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

import ui.binding.CardItemBinding;

/**
 * SyllableAdapter类继承自RecyclerView.Adapter，用于展示音节列表。
 * 该类负责管理音节数据，并与RecyclerView的ViewHolder交互以显示音节内容。
 */
public abstract class SyllableAdapter extends
        RecyclerView.Adapter<SyllableAdapter.SyllableViewHolder> {

    // 保存音节数据列表 (全部的选项)
    public List<BookDetailResponse.CourseBean.SpellBeanX.SyllableBean> syllables = new ArrayList<>();
    // 保存选中的音节ID (回答的顺序集合)
    public List<String> selectedIds = new ArrayList<>();
    // 标志变量：true表示直接按顺序显示全部音节内容
    public Boolean show_content = false;

    /**
     * 获取音节项数量。
     */
    @Override
    public final int getItemCount() {
        return syllables.size();
    }

    /**
     * 根据音节索引绑定ViewHolder的数据。
     *
     * @param holder   ViewHolder
     * @param position 音节索引
     */
    @Override
    public final void onBindViewHolder(@NonNull SyllableViewHolder holder, int position) {
        // show_content is a boxed Boolean; a null value would throw NullPointerException when
        // unboxed here.
        if (show_content) {// 显示内容时始终黑色
            holder.binding.titleText.setTextColor(Color.BLACK);
            String text = syllables.get(position).getContent();
            holder.binding.titleText.setText(text);
        } else {
            // Example: with syllables a(1), b(2), c(3) and selectedIds ["3"], card 0 shows "c" in
            // black, and cards 1 and 2 show "b" and "c" in white.
            if (position < selectedIds.size()) {// 该位置已有回答，显示所选音节
                holder.binding.titleText.setTextColor(Color.BLACK);

                String text = "";
                // All options are searched and the last id match wins. An id with no match leaves
                // the card text empty.
                for (int i = 0; i < syllables.size(); i++) {
                    if (selectedIds.get(position).equals(syllables.get(i).getId())) {
                        text = syllables.get(i).getContent();
                    }
                }
                holder.binding.titleText.setText(text);
            } else {
                holder.binding.titleText.setTextColor(Color.WHITE);
                String text = syllables.get(position).getContent();
                holder.binding.titleText.setText(text);
            }
        }
    }

    @Override
    @NonNull
    public final SyllableViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final CardItemBinding binding = CardItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new SyllableViewHolder(binding);
    }

    /**
     * 内部类ViewHolder，负责持有音节卡片的布局和绑定数据。
     */
    public final class SyllableViewHolder extends RecyclerView.ViewHolder {
        public final CardItemBinding binding;

        public SyllableViewHolder(@NonNull CardItemBinding binding) {// 卡片布局
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
