/*
 * Shows the syllables of a word as a row of cells that reflect which syllables have been placed,
 * and in what order. list holds the syllables, idList the ids placed so far, and hint a show-all
 * switch; each setter redraws everything. With hint on, every cell shows its own syllable in
 * black. Otherwise the first idList.size() cells show the placed syllables in placement order, and
 * the rest show their own syllable in white. Subclasses supply onClickItem.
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

public abstract class DismantleAdapter extends RecyclerView.Adapter<DismantleAdapter.OptionViewHolder> {
    /**
     * Syllables of the word; its size alone fixes the number of cells.
     */
    private List<BookDetailResponse.CourseBean.SpellBeanX.SyllableBean> list = new ArrayList<>();
    /**
     * Ids of placed syllables in placement order; each id is resolved against list by id, not by
     * position.
     */
    List<String> idList = new ArrayList<>();
    /**
     * When true, idList is ignored during binding.
     */
    private Boolean hint = false;

    public void setList(List<BookDetailResponse.CourseBean.SpellBeanX.SyllableBean> list) {
        this.list = list;
        notifyDataSetChanged();

    }
    public void setIdList(List<String> idList) {
        this.idList = idList;
        notifyDataSetChanged();
    }

    public void showHint(Boolean hint) {
        this.hint = hint;
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public OptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemObtenoDismantleBinding binding = ItemObtenoDismantleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new OptionViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull OptionViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class OptionViewHolder extends RecyclerView.ViewHolder {
        private ItemObtenoDismantleBinding binding;

        public OptionViewHolder(ItemObtenoDismantleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(int position) {
            if (hint){
                binding.tvContent.setTextColor(Color.BLACK);
                binding.tvContent.setText(list.get(position).getContent());
            }else {
                // Example: list ids A, B, C and idList [C]: cell 0 shows C's content in black,
                // while cells 1 and 2 show B's and C's own content in white.
                if (position < idList.size()) {
                    binding.tvContent.setTextColor(Color.BLACK);
                    // Remains empty when no syllable in list has this id; if ids repeat, the last
                    // match wins.
                    String s="";
                    for (int i = 0; i < list.size(); i++) {
                        if (idList.get(position).equals(list.get(i).getId())){
                            s=list.get(i).getContent();
                        }
                    }
                    binding.tvContent.setText(s);
                    // 加载index项数据
                } else {
                    // Cells beyond the placed count still carry their own syllable text, only
                    // drawn in white.
                    binding.tvContent.setTextColor(Color.WHITE);

                    binding.tvContent.setText(list.get(position).getContent());
                    // 加载占位项数据
                }
            }

        }
    }
    /**
     * Subclass hook that takes a syllable id.
     */
    public abstract void onClickItem(String id);

}
