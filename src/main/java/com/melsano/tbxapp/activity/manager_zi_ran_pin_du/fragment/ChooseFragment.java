/*
 * Runs a three-way choice exercise for one word. The spell at the given index is shown as word and
 * phonetic text, and the list below offers it mixed with up to two other spells from the same
 * list. The arguments must carry index and spellBeanXList. The list is copied, the current spell
 * is removed, and the rest is shuffled and cut to two; the current spell is then added back and
 * the options shuffled again before going to ChooseAdapter. Taps on the icon, phonetic text or
 * word replay the spell's sound through the activity's speechHelper.
 */
package com.melsano.tbxapp.activity.manager_zi_ran_pin_du.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.ObtenoDetailsActivity;
import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.bean.BookDetailResponse;
import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.view.FourLinesTextView;
import com.melsano.tbxapp.fragment.BFrag;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ui.binding.FourLineItemBinding;

import androidx.viewbinding.ViewBindings;

public class ChooseFragment extends BFrag implements View.OnClickListener {

    public static final int DEFAULT_INDEX = 0;
    public ObtenoDetailsActivity activity;
    public FourLineItemBinding binding;
    public int spellIndex;
    public BookDetailResponse.CourseBean.SpellBeanX currentSpell;
    public ArrayList spellList;

    @Override
    public final void onClick(View view) {
        // All three views share this listener and replay the same sound_path, so currentSpell must
        // be set by onViewCreated before any tap.
        int id = view.getId();
        if (id == R.id.ivPhoneticSymbols || id == R.id.tvPhoneticSymbols || id == R.id.tvWord) {
            Uri ttsAudioPath = Uri.parse(currentSpell.getSound_path());
            activity.speechHelper.setSource(ttsAudioPath);
            activity.speechHelper.play();
        }
    }

    @Override
    @Nullable
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_obteno_choose, container, false);
        // As in the other fragments, id moves forward before each lookup, so the thrown message
        // names the first view missing from the layout.
        int id = R.id.ivPhoneticSymbols;
        AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivPhoneticSymbols);
        if (iconImage != null) {
            id = R.id.rcyChoose;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rcyChoose);
            if (recyclerView != null) {
                id = R.id.tvPhoneticSymbols;
                AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvPhoneticSymbols);
                if (titleText != null) {
                    id = R.id.tvWord;
                    FourLinesTextView fourLinesText = (FourLinesTextView) ViewBindings.findChildViewById(view, R.id.tvWord);
                    if (fourLinesText != null) {
                        LinearLayout root = (LinearLayout) view;
                        binding = new FourLineItemBinding(root, iconImage, recyclerView, titleText, fourLinesText);
                        return root;
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast throws ClassCastException under any other host activity. Both onClick and
        // ChooseAdapter reach audio through this field.
        activity = (ObtenoDetailsActivity) requireActivity();

        binding.iconImage.setOnClickListener(this);
        binding.fourLinesText.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);

        if (getArguments() != null) {
            // index must be a valid position in spellBeanXList, or get throws
            // IndexOutOfBoundsException.
            spellIndex = getArguments().getInt("index");
            spellList = (ArrayList) getArguments().getSerializable("spellBeanXList");

            // 查询要读的字母
            currentSpell = (BookDetailResponse.CourseBean.SpellBeanX) spellList.get(spellIndex);

            binding.fourLinesText.setText(currentSpell.getWord());
            binding.titleText.setText(currentSpell.getPhonetic());

            ChooseAdapter chooseAdapter = new ChooseAdapter(ChooseFragment.this);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
            binding.recyclerView.setAdapter(chooseAdapter);

            //遍历 spellList 不等于 index 的字母 取两个数据
            List<BookDetailResponse.CourseBean.SpellBeanX> randomList = new ArrayList<>();
            // Copied element by element, so the removal and shuffles below never touch the list
            // from the arguments.
            for (int i = 0; i < spellList.size(); i++) {
                randomList.add((BookDetailResponse.CourseBean.SpellBeanX) spellList.get(i));
            }

            // Removal is by reference, which matches because currentSpell was taken from this same
            // list. An entry equal in content but a distinct object would stay in as a distractor.
            randomList.removeIf(s -> s == currentSpell);

            Collections.shuffle(randomList);
            // This local list shadows the spellList field, which keeps the full list from the
            // arguments.
            List<BookDetailResponse.CourseBean.SpellBeanX> spellList = new ArrayList<>();
            // For example, five spells leave four others; two are kept, and adding the current one
            // makes three options. A list of two yields two options, and a list of one yields only
            // the answer.
            if (randomList.size() >= 2) {
                spellList.addAll(randomList.subList(0, 2));
            } else {
                spellList.addAll(randomList);
            }

            //加入当前字母
            spellList.add(currentSpell);

            // 随机排序
            Collections.shuffle(spellList);
            chooseAdapter.setList(spellList);
            // Assigned after the list is set, with the id of the spell shown above the options.
            chooseAdapter.selectedId = currentSpell.getId();
            Log.i("StudyFragment", "initEventAndData: " + currentSpell.getImage_path());
        }

    }
}
