/*
 * Shows a target word as a row of letter slots and fills the slots from typed text. update sets
 * the word and resets every slot to the placeholder @, which bind renders as empty.
 * updateInputLetter then maps typed characters onto the slots in order, skipping spaces. After
 * update, both lists hold exactly one entry per character of the target word.
 */
package com.melsano.tbxapp.activity.book_words.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.melsano.tbxapp.R;

import java.util.ArrayList;
import java.util.List;

public abstract class EditLetterAdapter extends RecyclerView.Adapter<EditLetterAdapter.OptionViewHolder> {
    /**
     * One entry per character of the target word; it sets the item count and marks which slots are
     * spaces.
     */
    private List<String> originLetters = new ArrayList<>();
    /**
     * Parallel to originLetters, where @ marks a slot with no typed letter yet.
     */
    private List<String> inputLetters = new ArrayList<>();

    // 更新Adapter
    public void update(String s) {
        originLetters.clear();
        inputLetters.clear();

        char[] chars = s.toCharArray();
        for (char aChar : chars) {
            originLetters.add(String.valueOf(aChar));
            inputLetters.add("@");
        }

        notifyDataSetChanged();

    }

    // 更新键盘输入的字母
    public void updateInputLetter(String s) {
        Log.i("updateInputLetter", "updateInputLetter: " + s);

        // next_input indexes into s and is decremented at space slots so a space consumes no typed
        // character. For example, the word "a b" with input "xy" gives the slots x, @, y.
        int next_input = -1;
        for (int i = 0; i < originLetters.size(); i++) {
            next_input++;
            if (next_input < s.toCharArray().length) {

                // 空格位置不占用输入字符
                if (originLetters.get(i).equals(" ")) {
                    inputLetters.set(i, "@");
                    next_input--;
                    continue;
                }
                inputLetters.set(i, String.valueOf(s.toCharArray()[next_input]));

            } else {
                // Slots beyond the typed text are cleared, so deleting characters empties the
                // trailing slots.
                inputLetters.set(i, "@");
            }
        }

        notifyDataSetChanged();

    }


    @Override
    public OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_edit_letter1, parent, false);
        return new OptionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OptionViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return originLetters.size();
    }

    public class OptionViewHolder extends RecyclerView.ViewHolder {

        AppCompatTextView tvLetter;
        View view;

        public OptionViewHolder(View itemView) {
            super(itemView);

            tvLetter = itemView.findViewById(R.id.tvLetter);
            view = itemView.findViewById(R.id.view);

        }

        public void bind(int position) {
            if (!inputLetters.get(position).equals("@")) {
                tvLetter.setText(inputLetters.get(position));
            } else {
                tvLetter.setText("");
            }

            // INVISIBLE hides the underline of a space slot but keeps its width, so the row layout
            // does not shift.
            if (originLetters.get(position).equals(" ")) {
                view.setVisibility(View.INVISIBLE);
            } else {
                view.setVisibility(View.VISIBLE);
            }


        }
    }

}
