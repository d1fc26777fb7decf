/*
 * List adapter for the answer choices of a word quiz in BsActivity. getView binds each
 * ExplainBean's text, colours the row by its state and attaches a click listener. The first
 * accepted click locks the adapter and marks the choice right or wrong. It then reports the result
 * for the current word through the activity's server, plays a sound and shows the next and details
 * buttons. A wrong pick also marks the correct choices. clickLocked is never set back to false in
 * this class.
 */
package com.melsano.tbxapp.activity.book_words.adapter;

import androidx.viewbinding.ViewBindings;
import com.melsano.tbxapp.R;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsano.tbxapp.activity.ShareAdapter;
import com.melsano.tbxapp.activity.book_words.BsActivity;
import com.melsano.tbxapp.activity.book_words.bean.ExplainBean;

import ui.binding.ItemExplainBinding;

import app.util2.JsonUtils;

public final class ExplainAdapter extends ShareAdapter<ExplainBean> {

    /**
     * Set on the first accepted click. While it is true, every later click is ignored, so each
     * question takes only one answer.
     */
    public boolean clickLocked;
    /**
     * Must be a BsActivity.ExplainListener when non-null, because the click handler casts to it
     * and reaches the activity through its outer field. When it is null, the choice is still
     * coloured, but nothing is reported or played.
     */
    public ExplainAdapterListener listener;

    public ExplainAdapter(Context context) {
        super(context);
    }

    public interface ExplainAdapterListener {

    }

    /**
     * Bound per row with that row's position, which is looked up again through getItem at click
     * time.
     */
    public final class ExplainClickListener implements View.OnClickListener {
        public final int position;

        public ExplainClickListener(int position) {
            this.position = position;
        }

        @Override
        public final void onClick(View view) {
            // Only clicks on the tvExplain view count, and only while the adapter is unlocked.
            if (view.getId() == R.id.tvExplain && !clickLocked) {
                clickLocked = true;
                if (getItem(this.position).isRight()) {
                    getItem(this.position).setState(ExplainBean.RIGHT);

                    ExplainAdapterListener listener = ExplainAdapter.this.listener;
                    if (listener != null) {
                        BsActivity.ExplainListener explainListener = (BsActivity.ExplainListener) listener;

                        BsActivity activity = explainListener.outer;
                        // The player is reset before the feedback sound so that a sound already
                        // playing does not overlap it.
                        activity.resetPlayer();
                        BsActivity.playAsset(activity, "right_audio.mp3");

                        activity.binding.detailsButton.setVisibility(View.VISIBLE);
                        activity.binding.nextButton.setVisibility(View.VISIBLE);

                        // A right answer sends and stores remark "2", a wrong one "1".
                        // ErrorWordsCallback later keeps only words whose error is "1".
                        String remark = "2";

                        // activity.position selects the quizzed word in activity.words. The report
                        // is sent before the local bean is updated.
                        activity.server.postWordError(((com.melsano.tbxapp.activity.book_words.bean.PriveLorDetailsWordsBean) activity.words.get(activity.position)).getId(), remark);

                        ((com.melsano.tbxapp.activity.book_words.bean.PriveLorDetailsWordsBean) activity.words.get(activity.position)).setError(remark);
                        // Runs after the new error value is stored on the word, so that value is
                        // set before the activity may finish.
                        BsActivity.finishIfLastWord(activity);
                    }
                } else {
                    getItem(this.position).setState(ExplainBean.ERROR);


                    ExplainAdapterListener adapterListener = ExplainAdapter.this.listener;
                    if (adapterListener != null) {
                        BsActivity.ExplainListener explainListener = (BsActivity.ExplainListener) adapterListener;
                        BsActivity activity = explainListener.outer;
                        activity.resetPlayer();
                        BsActivity.playAsset(activity, "error_audio.mp3");

                        activity.binding.detailsButton.setVisibility(View.VISIBLE);
                        activity.binding.nextButton.setVisibility(View.VISIBLE);

                        String remark = "1";

                        // Same report as the right branch, but with remark "1" for the current
                        // word.
                        activity.server.postWordError(((com.melsano.tbxapp.activity.book_words.bean.PriveLorDetailsWordsBean) activity.words.get(activity.position)).getId(), remark);

                        ((com.melsano.tbxapp.activity.book_words.bean.PriveLorDetailsWordsBean) activity.words.get(activity.position)).setError(remark);
                        BsActivity.finishIfLastWord(activity);
                    }

                    // reveal the correct answer after a wrong pick
                    for (int i = 0; i < items.size(); i++) {
                        // A wrong pick is never right, so it keeps ERROR while the right choices
                        // turn RIGHT.
                        if (getItem(i).isRight()) {
                            getItem(i).setState(ExplainBean.RIGHT);
                        }
                    }
                }
                JsonUtils.logObject(items);
                // Redraws every row so the new RIGHT and ERROR states show their colours.
                notifyDataSetChanged();
            }
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemExplainBinding binding;
        View view;
        // New rows are inflated and given an ItemExplainBinding as their tag. Recycled rows read
        // that tag back, so the tag must always be this binding.
        if (convertView == null) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_explain, null, false);
            TextView explainText = (TextView) ViewBindings.findChildViewById(itemView, R.id.tvExplain);
            if (explainText == null) {
                // Fails at once, naming the resource, when the layout lacks tvExplain.
                String message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.tvExplain));
                throw new NullPointerException(message);
            }
            // The cast requires the root of item_explain to be a LinearLayout.
            LinearLayout layout = (LinearLayout) itemView;
            view = layout;
            binding = new ItemExplainBinding(layout, explainText);
            view.setTag(binding);
        } else {
            view = convertView;
            binding = (ItemExplainBinding) view.getTag();
        }

        // A fresh listener is made on each bind, so a recycled row reports its current position
        // rather than the one it was created for.
        binding.textView.setOnClickListener(new ExplainClickListener(position));
        binding.textView.setText(getItem(position).getContent());
        // RIGHT and ERROR each get their own background with white text. Any other state gets the
        // plain background with #333333 text, which also resets recycled rows.
        if (getItem(position).getState() == ExplainBean.RIGHT) {
            binding.textView.setBackgroundResource(R.drawable.shape_8_60bb6e_stroke_2_fff);
            binding.textView.setTextColor(Color.parseColor("#FFFFFF"));
        } else if (getItem(position).getState() == ExplainBean.ERROR) {
            binding.textView.setBackgroundResource(R.drawable.shape_8_da2f2f_stroke_2_fff);
            binding.textView.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            binding.textView.setBackgroundResource(R.drawable.shape_8_fff_stroke_2_fff);
            binding.textView.setTextColor(Color.parseColor("#333333"));
        }

        return view;
    }

}
