/*
 * Runs a spelling exercise for one word. It reads the word entry from the fragment arguments,
 * shows its prompt text, gives the word's spell pieces to the adapter in their original order, and
 * adds one tappable tag per piece, in shuffled order, to the flex layout. Each tag's listener
 * receives this fragment and its tag view. The delete branch of onClick removes the last entry of
 * chosenTags, restores the matching tag's look and refreshes the adapter. A null or empty spell
 * list shows the footer instead of the tags.
 */
package com.melsano.tbxapp.activity.manager_zi_ran_pin_du.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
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
import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.bean.BookDetailResponse.CourseBean.SpellBeanX;
import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.bean.BookDetailResponse.CourseBean.SpellBeanX.SpellBean;
import com.melsano.tbxapp.fragment.BFrag;

import java.util.ArrayList;
import java.util.Collections;

import runnable.SpellFragmentRunnable;

import ui.binding.CardFlexBinding;

public class SpellFragment extends BFrag implements View.OnClickListener {

    public ObtenoDetailsActivity activity;
    public CardFlexBinding binding;

    public SpellBeanX spellBean;
    public SpellAdapter adapter;

    /**
     * Holds the learner's chosen tag texts in order. It is final, so the adapter's userAnswers,
     * once assigned, points at this same list and sees every later change.
     */
    public final ArrayList<String> chosenTags = new ArrayList<>();

    public static final int ZERO = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = CardFlexBinding.inflate(inflater, container);
        return binding.rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The cast requires the host to be ObtenoDetailsActivity; otherwise it throws
        // ClassCastException.
        activity = (ObtenoDetailsActivity) requireActivity();

        binding.iconImage.setOnClickListener(this);
        binding.cardView.setOnClickListener(this);

        if (getArguments() != null) {
            spellBean = (SpellBeanX) getArguments().getSerializable("SpellBeanX");

            // A null list and an empty list end the same way: the footer is shown and the tag area
            // is hidden.
            if(spellBean.getSpell() != null){
                if(spellBean.getSpell().size() == ZERO){
                    binding.footerLayout.setVisibility(View.VISIBLE);
                    binding.tagLayout.setVisibility(View.GONE);
                } else {
                    binding.footerLayout.setVisibility(View.GONE);
                    binding.tagLayout.setVisibility(View.VISIBLE);

                    adapter = new SpellAdapter();

                    // Starts each setup with no chosen tags, so the adapter never shows answers
                    // left over from earlier.
                    chosenTags.clear();

                    binding.descText.setText(spellBean.getChinese());

                    FlexboxLayoutManager manager = new FlexboxLayoutManager(requireActivity());
                    manager.setFlexWrap(1);
                    manager.setJustifyContent(2);
                    manager.setAlignItems(4);

                    binding.itemList.setLayoutManager(manager);
                    binding.itemList.setAdapter(adapter);

                    // The adapter keeps the original order. The shuffle below works on a copy, so
                    // it cannot reorder the list the adapter displays.
                    adapter.spellBeans = spellBean.getSpell();
                    adapter.notifyDataSetChanged();

                    //把拼词保存到列表
                    ArrayList<SpellBean> copyList = new ArrayList<>();
                    copyList.addAll(spellBean.getSpell());
                    //让列表顺序乱起来
                    Collections.shuffle(copyList);

                    //为每个音素添加一个可点击的标签
                    for (int i = ZERO, l = copyList.size(); i < l ; i++) {
                        AppCompatTextView tv = new AppCompatTextView(requireActivity());
                        tv.setText(copyList.get(i).getSpell_content());
                        tv.setBackgroundResource(R.drawable.selector_de);
                        tv.setTextColor(Color.WHITE);
                        tv.setPadding(dpToPx(20), dpToPx(6), dpToPx(20), dpToPx(6));
                        // The tag is the piece's text, which the delete branch compares against
                        // chosenTags. If two pieces share the same text, both tags match and both
                        // get restored.
                        tv.setTag(copyList.get(i).getSpell_content());
                        FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        lp.setMargins(dpToPx(4), dpToPx(4), dpToPx(4), dpToPx(4));
                        tv.setLayoutParams(lp);

                        binding.flexLayout.addView(tv);

                        tv.setOnClickListener(new SpellClickListener(SpellFragment.this, tv));
                    }

                }
            }else {
                binding.footerLayout.setVisibility(View.VISIBLE);
                binding.tagLayout.setVisibility(View.GONE);
            }

        }

    }

    /**
     * Multiplies dp by the screen density, and the int cast truncates the result. For example, at
     * density 2.75, 6 dp gives 16.5, stored as 16 px.
     */
    public int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        if(id == R.id.cardBtn){
            // Reveals the answers in the adapter and greys the card. It then disables the card so
            // the reveal cannot run twice, and after 500 ms posts a SpellFragmentRunnable on the
            // activity's main handler.
            adapter.revealed = Boolean.TRUE;
            adapter.notifyDataSetChanged();
            binding.nameText.setTextColor(Color.BLACK);
            binding.cardView.setCardBackgroundColor(Color.parseColor("#F3F3F3"));
            binding.cardView.setEnabled(false);

            Handler handler = activity.mainHandler;
            Runnable runnable = new SpellFragmentRunnable(SpellFragment.this, 1);
            handler.postDelayed(runnable, 500L);

        }else if(id == R.id.ivDelete) {
            // With nothing chosen there is nothing to undo, and the guard also keeps get(size - 1)
            // from reading index -1.
            if(chosenTags.size() == ZERO){
                return;
            }

            //先寻找持有即将删掉的标签的 View
            //再设置该View正常显示
            for (int i = ZERO, l = binding.flexLayout.getChildCount(); i < l; i++) {
                View tmp = binding.flexLayout.getChildAt(i);
                if(tmp instanceof AppCompatTextView) {
                    AppCompatTextView tab = ((AppCompatTextView) tmp);
                    if(tab.getTag().equals(chosenTags.get(chosenTags.size() - 1))){
                        tab.setTextColor(Color.WHITE);
                        tab.setBackgroundResource(R.drawable.selector_de);
                    }
                }
            }
            //删去已选标签的最后一项
            chosenTags.remove(chosenTags.size() - 1);
            adapter.userAnswers = chosenTags;
            adapter.notifyDataSetChanged();

            if(chosenTags.size() == ZERO){
                // Once every choice is undone, the icon goes back to its starting image.
                binding.iconImage.setImageResource(R.drawable.icon_talk_a);
            }

            binding.arrowImage.setVisibility(View.GONE);
        }

    }

}
