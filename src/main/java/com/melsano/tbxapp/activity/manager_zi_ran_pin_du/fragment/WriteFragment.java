/*
 * Runs a letter-spelling exercise for one SpellBeanX passed in the arguments. A single word gets a
 * shuffled set of its distinct letters as tappable buttons, while a phrase containing a space only
 * switches to the phrase layout. WriteClickListener appends tapped letters to the input, the
 * button bound as tipImage deletes the last one, and the card reveals the answer and schedules a
 * DelayedRunnable on the activity's main handler. Views are bound by hand in onCreateView, and
 * onViewCreated wires the listeners, which needs the host to be ObtenoDetailsActivity.
 */
package com.melsano.tbxapp.activity.manager_zi_ran_pin_du.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import com.google.android.flexbox.FlexboxLayout;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.ObtenoDetailsActivity;
import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.bean.BookDetailResponse;
import com.melsano.tbxapp.fragment.BFrag;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import ui.binding.FragmentWriteBinding;
import tasks.DelayedRunnable;
import androidx.viewbinding.ViewBindings;

public class WriteFragment extends BFrag implements View.OnClickListener {
    /**
     * Set in onCreateView; every other method reads views through it, so it must not be used
     * before the view exists.
     */
    public FragmentWriteBinding binding;
    /**
     * Host activity, assigned in onViewCreated; supplies playAudio, the playing flag and
     * mainHandler.
     */
    public ObtenoDetailsActivity activity;
    public static final int START_INDEX = 0;
    /**
     * Read from the "SpellBeanX" argument; stays null when the fragment has no arguments.
     */
    public BookDetailResponse.CourseBean.SpellBeanX spellBean;

    @Override
    public final void onClick(View v) {
        int viewId = v.getId();
        // Card tap shows the answer in place of the input and disables the card, so further card
        // taps are blocked unless it is enabled again.
        if (viewId == R.id.card) {
            binding.answerText.setVisibility(View.VISIBLE);
            binding.inputText.setVisibility(View.INVISIBLE);
            binding.cardText.setTextColor(Color.BLACK);
            binding.card.setCardBackgroundColor(Color.parseColor("#F3F3F3"));
            binding.card.setEnabled(false);
            // After 500 ms the activity's handler runs a DelayedRunnable built with this fragment
            // and 2.
            activity.mainHandler.postDelayed(new DelayedRunnable(this, 2), 500L);
        } else if (viewId == R.id.next) {
            // Empty input leaves nothing to delete, so the tip turns red instead.
            if (binding.inputText.getText().toString().equals("")) {
                binding.tipImage.setImageResource(R.drawable.tips_small_red);
            } else {
                String currentText = binding.inputText.getText().toString();
                if (currentText.length() > 0) {
                    // Removes one character, for example "cat" becomes "ca", which lets letter
                    // taps resume.
                    currentText = currentText.substring(0, currentText.length() - 1);
                    binding.inputText.setText(currentText);
                }
                // The result image from a finished attempt is hidden because the input is now
                // shorter than the word.
                binding.resultImage.setVisibility(View.GONE);
            }
        }
    }

    public final int dpToPx(int dp) {
        // Converts with the display density and truncates: at density 2.0, 20 dp gives 40 px; at
        // 1.5, 3 dp gives 4.5, cut to 4.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_obteno_write, container, false);
        // Binds the required child views; a missing one ends in the exception below
        int id = R.id.card;
        // id always holds the ID being looked up, so the exception names the first view that is
        // missing.
        CardView card = (CardView) ViewBindings.findChildViewById(view, R.id.card);
        if (card != null) {
            id = R.id.flexbox_layout;
            FlexboxLayout letterLayout = (FlexboxLayout) ViewBindings.findChildViewById(view, R.id.flexbox_layout);
            if (letterLayout != null) {
                id = R.id.next;
                // The view with ID next is bound as tipImage; it is the delete button handled in
                // onClick.
                AppCompatImageView tipImage = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.next);
                if (tipImage != null) {
                    id = R.id.ivStatus;
                    AppCompatImageView resultImage = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivStatus);
                    if (resultImage != null) {
                        id = R.id.llControl;
                        LinearLayoutCompat wordLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.llControl);
                        if (wordLayout != null) {
                            id = R.id.rlEntity;
                            RelativeLayout phraseLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rlEntity);
                            if (phraseLayout != null) {
                                id = R.id.tvControl;
                                AppCompatTextView inputText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvControl);
                                if (inputText != null) {
                                    id = R.id.tvControlPr;
                                    AppCompatTextView answerText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvControlPr);
                                    if (answerText != null) {
                                        id = R.id.tvHint;
                                        AppCompatTextView cardText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvHint);
                                        if (cardText != null) {
                                            id = R.id.tvName;
                                            AppCompatTextView chineseText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvName);
                                            if (chineseText != null) {
                                                id = R.id.viewLine;
                                                // viewLine is only checked for presence and is not
                                                // passed to the binding.
                                                if ((CardView) ViewBindings.findChildViewById(view, R.id.viewLine) != null) {
                                                    // The layout root must be a LinearLayout, or this
                                                    // cast throws ClassCastException.
                                                    LinearLayout root = (LinearLayout) view;
                                                    binding = new FragmentWriteBinding(root, card, letterLayout, tipImage, resultImage, wordLayout,
                                                            phraseLayout, inputText, answerText, cardText, chineseText);
                                                    return root;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the stored id into its
        // resource name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The host must be a ObtenoDetailsActivity, otherwise the cast throws ClassCastException.
        activity = (ObtenoDetailsActivity) requireActivity();
        // This fragment handles both the delete tap and the card tap through onClick.
        binding.tipImage.setOnClickListener(this);
        binding.card.setOnClickListener(this);

        if (getArguments() != null) {
            spellBean = (BookDetailResponse.CourseBean.SpellBeanX) getArguments().getSerializable("SpellBeanX");

            // A phrase gets no letter buttons, Chinese text or answer text; only the layouts are
            // switched.
            if (spellBean.getWord().contains(" ")) {
                binding.phraseLayout.setVisibility(View.VISIBLE);
                binding.wordLayout.setVisibility(View.GONE);
            } else {
                binding.wordLayout.setVisibility(View.VISIBLE);
                binding.phraseLayout.setVisibility(View.GONE);
                binding.chineseText.setText(spellBean.getChinese());
                binding.answerText.setText(spellBean.getWord());

                String current = spellBean.getWord();
                // LinkedHashSet keeps one copy of each character in first-seen order,
                // case-sensitive: "apple" gives a, p, l, e.
                Set<String> uniqueLetters = new LinkedHashSet<>();
                for (char c : current.toCharArray()) {
                    uniqueLetters.add(String.valueOf(c));
                }

                ArrayList<String> letterList = new ArrayList<>(uniqueLetters);
                // Shuffling on each view creation changes the button order every time the view is
                // built.
                Collections.shuffle(letterList);

                for (int i = 0; i < letterList.size(); i++) {
                    AppCompatTextView textView = new AppCompatTextView(requireActivity());
                    textView.setText(letterList.get(i));
                    textView.setBackgroundResource(R.drawable.bg_blue_selector);
                    textView.setTextColor(Color.WHITE);
                    textView.setPadding(dpToPx(20), dpToPx(6), dpToPx(20), dpToPx(6));

                    FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.setMargins(dpToPx(4), dpToPx(4), dpToPx(4), dpToPx(4));
                    textView.setLayoutParams(params);
                    // Each button gets its own WriteClickListener, which reads the letter from the
                    // button's text.
                    binding.letterLayout.addView(textView);

                    textView.setOnClickListener(new WriteClickListener(this, textView));
                }
            }
        }
    }
}
