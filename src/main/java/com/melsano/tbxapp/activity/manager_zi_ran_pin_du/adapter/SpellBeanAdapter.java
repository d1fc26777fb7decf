/*
 * Shows each spell entry in `list` as one text row, coloured according to `hint` and `idList`.
 * With the hint on, every row shows its own spell content in black. With it off, the first
 * `idList.size()` rows show the entry matching the chosen text in black, and the remaining rows
 * show their own content in white. Each setter replaces its piece of state and redraws every row,
 * so callers can call them in any order. Subclasses must supply `onClickItem`.
 */
package com.melsano.tbxapp.activity.manager_zi_ran_pin_du.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.bean.BookDetailResponse;
import com.melsano.tbxapp.databinding.ItemObtenoDismantleBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 拼读列表适配器（音素拆解页面）
 */
public abstract class SpellBeanAdapter extends RecyclerView.Adapter<SpellBeanAdapter.OptionViewHolder> {

    // 数据列表
    private List<BookDetailResponse.CourseBean.SpellBeanX.SpellBean> list = new ArrayList<>();
    // 选中的字母列表
    private List<String> idList = new ArrayList<>();
    // 是否显示提示（显示字母）
    private Boolean hint = false;

    /**
     * 设置数据列表
     */
    public void setList(List<BookDetailResponse.CourseBean.SpellBeanX.SpellBean> list) {
        // The caller's list is stored by reference, so later edits to it appear on screen only
        // after another notify.
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * 设置选中字母列表
     */
    public void setIdList(List<String> idList) {
        // Must not be null, because `bind` reads its size when the hint is off.
        this.idList = idList;
        notifyDataSetChanged();
    }

    /**
     * 设置是否显示提示
     */
    public void showHint(Boolean hint) {
        // The `Boolean` is unboxed in `bind`, so passing null throws on the next redraw.
        this.hint = hint;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public OptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 加载布局文件
        ItemObtenoDismantleBinding binding = ItemObtenoDismantleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new OptionViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull OptionViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        // The row count follows `list` only. A shorter `idList` leaves trailing rows unchosen, and
        // entries beyond `list.size()` are never shown.
        return list.size();
    }

    /**
     * 字母条目ViewHolder
     */
    public class OptionViewHolder extends RecyclerView.ViewHolder {
        // 视图绑定
        private ItemObtenoDismantleBinding binding;

        public OptionViewHolder(@NonNull ItemObtenoDismantleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Example: `list` is ["c","a","t"], `idList` is ["c"] and the hint is off. Position 0
         * shows "c" in black, and positions 1 and 2 show "a" and "t" in white.
         */
        public void bind(int position) {
            // 如果显示提示，则显示所有字母
            if (hint) {
                binding.tvContent.setTextColor(Color.BLACK);
                // 显示原始字母内容
                binding.tvContent.setText(list.get(position).getSpell_content());
            } else {
                // 如果不是显示提示
                // 如果当前位置小于已选列表的大小（即当前位置的字母已被选中）
                if (position < idList.size()) {
                    binding.tvContent.setTextColor(Color.BLACK);
                    String spellContent = "";
                    // 在所有字母中查找与该位置已选内容相同的字母
                    for (int i = 0; i < list.size(); i++) {
                        // The loop does not stop at the first match, so the last entry with equal
                        // content wins. If nothing matches, the row keeps the empty string.
                        if (idList.get(position).equals(list.get(i).getSpell_content())) {
                            spellContent = list.get(i).getSpell_content();
                        }
                    }
                    // 显示找到的字母内容
                    binding.tvContent.setText(spellContent);
                } else {
                    // 如果当前位置的字母未被选中
                    binding.tvContent.setTextColor(Color.WHITE);
                    // This row's own content is still set, only in white, so turning the hint on
                    // later just recolours it.
                    binding.tvContent.setText(list.get(position).getSpell_content());
                }
            }
        }
    }

    // 抽象方法，点击字母时的回调
    public abstract void onClickItem(String con);
}
