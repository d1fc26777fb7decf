/*
 * Shows the letter slots of a word being spelled. inputItems holds one entry per slot and sets the
 * item count, with " " marking a gap. displayItems holds what each slot shows, with "@" meaning
 * empty. updateInputLetter places typed characters onto the non-gap slots in order, and binding
 * hides the divider under gaps. updateInputLetter calls set on displayItems for each index of
 * inputItems, so displayItems must be at least as long.
 */
package com.melsano.tbxapp.activity.book_words.adapter;

import com.melsano.tbxapp.R;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class LetterRecyclerAdapter extends RecyclerView.Adapter<LetterRecyclerAdapter.LetterViewHolder> {

    public final ArrayList inputItems = new ArrayList<String>();
    public final ArrayList displayItems = new ArrayList<String>();

    /**
     * Example: with slots [c, a, " ", t] and input "cat", indices 0 and 1 get c and a. Index 2 is
     * a gap, so it gets "@" and count steps back, and index 3 gets t. Extra input past the last
     * non-gap slot is ignored, and short input leaves the remaining slots as "@".
     */
    public final void updateInputLetter(String userInputText) {
        Log.i("updateInputLetter", "updateInputLetter: " + userInputText);
        int count = -1;
        for (int i = 0; i < this.inputItems.size(); i++) {
            count++;
            // count is the index of the next input character. It only stays advanced on non-gap
            // slots.
            if (count < userInputText.toCharArray().length) {
                // a space slot shows nothing and does not consume an input letter
                if (!this.inputItems.get(i).equals(" ")) {
                    this.displayItems.set(i, String.valueOf(userInputText.toCharArray()[count]));
                } else {
                    this.displayItems.set(i, "@");
                    count--;
                }
            } else {
                this.displayItems.set(i, "@");
            }
        }

        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public LetterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_edit_letter1, parent, false);
        return new LetterViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull LetterViewHolder holder, int position) {

        // The "@" marker is drawn as empty text.
        if (!((String) this.displayItems.get(position)).equals("@")) {
            holder.textView.setText((CharSequence) this.displayItems.get(position));
        } else {
            holder.textView.setText("");
        }

        // INVISIBLE keeps the gap's width in the layout, so the spacing between words stays while
        // the divider is hidden.
        if (((String) this.inputItems.get(position)).equals(" ")) {
            holder.divider.setVisibility(View.INVISIBLE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // The count comes from inputItems, not displayItems.
        return this.inputItems.size();
    }

    public final class LetterViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatTextView textView;
        public final View divider;
        public LetterViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tvLetter);
            divider = itemView.findViewById(R.id.view);
        }
    }
}
