/*
 * Shows one card per correct spell item in one of two modes. When revealed is true, every card
 * shows its correct spelling in black. Otherwise, a card whose position has a user answer shows
 * that answer in black if it equals any correct spelling, and a card with no answer yet shows its
 * correct spelling in white. All three fields are read on each bind, so changes appear only after
 * a rebind.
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
 * 拼读列表适配器（用于互动练习）。
 * 展示用户点击的拼读内容以及正确答案。
 */
public abstract class SpellAnswerAdapter extends RecyclerView.Adapter<SpellAnswerAdapter.SpellViewHolder> {

    /**
     * The size of this list sets the item count, and each user answer is matched against these
     * items by content.
     */
    public List<BookDetailResponse.CourseBean.SpellBeanX.SpellBean> spellBeans = new ArrayList<>(); // 原始拼读正确答案列表
    public List<String> userAnswers = new ArrayList<>();  // 用户输入的拼读内容
    public Boolean revealed = false; // 是否直接展示全部正确答案

    @Override
    public final int getItemCount() {
        return spellBeans.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull SpellViewHolder holder, int position) {
        // 如果已全部展示，显示原始拼读内容，并用黑字显示
        if (revealed) {
            holder.binding.titleText.setTextColor(Color.BLACK);
            String title = spellBeans.get(position).getSpell_content();
            holder.binding.titleText.setText(title);
        } else {
            // 未全部展示：判断该位置用户是否作答
            if (position < userAnswers.size()) {
                holder.binding.titleText.setTextColor(Color.BLACK);

                // 遍历检查答案中是否包含用户所点的拼读
                String matched = "";
                for (int i = 0; i < spellBeans.size(); i++) {
                    if (userAnswers.get(position).equals(spellBeans.get(i).getSpell_content())) {
                        matched = spellBeans.get(i).getSpell_content();
                    }
                }
                // An answered card shows only the matched correct text, never a differing user
                // string.
                holder.binding.titleText.setText(matched);
            } else {
                // 没有作答过，显示白色字体
                holder.binding.titleText.setTextColor(Color.WHITE);
                String title = spellBeans.get(position).getSpell_content();
                holder.binding.titleText.setText(title);
            }
        }
    }

    @NonNull
    @Override
    public final SpellViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CardItemBinding binding = CardItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new SpellViewHolder(binding);
    }

    /**
     * 拼读项的 ViewHolder。
     */
    public final class SpellViewHolder extends RecyclerView.ViewHolder {
        public final CardItemBinding binding;

        public SpellViewHolder(@NonNull CardItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
