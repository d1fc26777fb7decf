/*
 * Runs a syllable-splitting exercise for one spell taken from the SpellBeanX argument. When the
 * spell has syllables, DismantleAdapter shows them in their real order. The same syllables are
 * added to flexLayout as shuffled chips tagged with their ids, each handled by a
 * DismantleClickListener. selectedSyllables holds the picked ids and is shared by reference with
 * the adapter's selectedIds; the delete action undoes the latest pick. Tapping the card reveals
 * the adapter's content, greys and disables the card, and posts IntHolder(3) on the default
 * EventBus half a second later.
 */
package com.melsano.tbxapp.activity.manager_zi_ran_pin_du.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.ObtenoDetailsActivity;
import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.bean.BookDetailResponse;
import com.melsano.tbxapp.fragment.BFrag;

import java.util.ArrayList;
import java.util.Collections;

import ui.binding.CardFlexBinding;

public class DismantleFragment extends BFrag implements View.OnClickListener {

    public static final int DEFAULT_INDEX = 0;
    public ObtenoDetailsActivity activity;
    public CardFlexBinding binding;
    public BookDetailResponse.CourseBean.SpellBeanX currentSpell;
    /**
     * Ids of picked chips, oldest first. Here entries leave only from the end, or all at once
     * through clear.
     */
    public final ArrayList selectedSyllables = new ArrayList();
    public DismantleAdapter syllableAdapter;

    /**
     * Converts density-independent pixels to pixels for the current display and truncates the
     * result. At a density of 3.0, 20 dp gives 60 px and 4 dp gives 12 px.
     */
    public final int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, this.getResources().getDisplayMetrics());
    }


    @Override
    public final void onClick(View view) {
        int id = view.getId();
        // The card is disabled afterwards, so this reveal runs once for the view. The event is
        // posted through the activity's mainHandler 500 ms later rather than at once.
        if (id == R.id.cardBtn) {
            syllableAdapter.show_content = true;
            syllableAdapter.notifyDataSetChanged();
            binding.nameText.setTextColor(Color.BLACK);
            binding.cardView.setCardBackgroundColor(Color.parseColor("#F3F3F3"));
            binding.cardView.setEnabled(false);

            activity.mainHandler.postDelayed(() -> org.greenrobot.eventbus.EventBus.getDefault().post(new signal.IntHolder(3)), 500L);
        } else if (id == R.id.ivDelete) {
            // With no picks there is nothing to undo, and returning here keeps the size()-1 index
            // below from becoming -1.
            if (selectedSyllables.size() == 0) {
                return;
            }

            // Restore the look of the last selected item
            for (int i = 0; i < binding.flexLayout.getChildCount(); i++) {
                View textView = binding.flexLayout.getChildAt(i);
                // Only text chips are checked. Every chip whose tag equals the last picked id is
                // reset, so duplicate ids would all be restored.
                if (textView instanceof AppCompatTextView) {
                    AppCompatTextView button = (AppCompatTextView) textView;
                    if (button.getTag().equals(selectedSyllables.get(selectedSyllables.size() - 1))) {
                        // Reset the colors of the deleted item
                        button.setTextColor(Color.WHITE);
                        button.setBackgroundResource(R.drawable.syllable_background);
                    }
                }
            }

            // Remove the last selected item from the selected syllables list
            selectedSyllables.remove(selectedSyllables.size() - 1);
            // Assigning the same list keeps the fragment and adapter on one shared list before the
            // redraw.
            syllableAdapter.selectedIds = selectedSyllables;
            syllableAdapter.notifyDataSetChanged();

            if (selectedSyllables.size() == 0) {
                // If no items remain, reset icon to default
                binding.iconImage.setImageResource(R.mipmap.icon_dismantle_delete);
            }

            // The arrow is hidden after every undo, whatever picks remain.
            binding.arrowImage.setVisibility(View.GONE);
        }
    }

    @Override
    @Nullable
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = CardFlexBinding.inflate(inflater, container);
        return binding.rootView;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = (ObtenoDetailsActivity) requireActivity();

        binding.iconImage.setOnClickListener(this);
        binding.cardView.setOnClickListener(this);

        if (getArguments() != null) {
            // The key here is SpellBeanX with a capital S, unlike the spellBeanX key ReadFragment
            // reads. A mismatched key leaves currentSpell null.
            currentSpell = (BookDetailResponse.CourseBean.SpellBeanX) getArguments().getSerializable("SpellBeanX");
            // A null or empty syllable list shows the footer and hides the tag area, and no
            // adapter or chips are built.
            if (currentSpell.getSyllable() == null) {
                binding.footerLayout.setVisibility(View.VISIBLE);
                binding.tagLayout.setVisibility(View.GONE);
            } else {
                if (currentSpell.getSyllable().size() == 0) {
                    binding.footerLayout.setVisibility(View.VISIBLE);
                    binding.tagLayout.setVisibility(View.GONE);
                } else {
                    binding.footerLayout.setVisibility(View.GONE);
                    binding.tagLayout.setVisibility(View.VISIBLE);

                    // setting the adapter
                    syllableAdapter = new DismantleAdapter();

                    //清空
                    selectedSyllables.clear();
                    binding.descText.setText(currentSpell.getChinese());
                    FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(requireActivity());
                    flexboxLayoutManager.setFlexWrap(1);
                    flexboxLayoutManager.setJustifyContent(2);
                    flexboxLayoutManager.setAlignItems(4);
                    binding.itemList.setLayoutManager(flexboxLayoutManager);
                    binding.itemList.setAdapter(syllableAdapter);
                    // The adapter receives the spell's own list in its original order. The chips
                    // below come from a shuffled copy, so that list is not reordered.
                    syllableAdapter.syllables = currentSpell.getSyllable();
                    syllableAdapter.notifyDataSetChanged();
                    // 加载底部数据
                    ArrayList list = new ArrayList();
                    list.addAll(currentSpell.getSyllable());

                    // 随机排序
                    Collections.shuffle(list);
                    for (int i = 0; i < list.size(); i++) {
                        // 使用AppCompatTextView直接设置样式
                        AppCompatTextView textView = new AppCompatTextView(this.requireActivity());
                        // 设置文字文本和样式
                        textView.setText(((BookDetailResponse.CourseBean.SpellBeanX.SyllableBean) list.get(i)).getContent());  // 设置文字
                        textView.setBackgroundResource(R.drawable.syllable_background);  // 设置默认背景
                        textView.setTextColor(Color.WHITE);  // 设置文字颜色
                        // Chips get 20 dp padding on the sides, 6 dp top and bottom, and 4 dp
                        // margins all round, so neighbouring chips sit 8 dp apart.
                        int paddingLeft = this.dpToPx(20);
                        int paddingTop = this.dpToPx(6);
                        int paddingRight = this.dpToPx(20);
                        int paddingBottom = this.dpToPx(6);

                        textView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                        // The delete action compares this syllable id against the entries in
                        // selectedSyllables.
                        textView.setTag(((BookDetailResponse.CourseBean.SpellBeanX.SyllableBean) list.get(i)).getId());

                        // 设置间距
                        ViewGroup.MarginLayoutParams params = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        params.setMargins(dpToPx(4), dpToPx(4), dpToPx(4), dpToPx(4));

                        textView.setLayoutParams(params);

                        binding.flexLayout.addView(textView);
                        // Each listener gets both the fragment and its own chip.
                        textView.setOnClickListener(new DismantleClickListener(this, textView));
                    }

                }

            }
        }
    }
}
