/*
 * Shows a single-choice question with its options in a RecyclerView and lets the user pick one
 * before confirming. onViewCreated reads the question and range key from the arguments, shows the
 * category name and HTML subject, and fills the adapter from the options parsed by
 * OptionsJsonParser. Tapping an option leaves only that one selected, stores its key in
 * selectedKey and reveals the confirm button. Clicks on that button go to a
 * SingleChoiceClickListener given this fragment.
 */
package com.melsano.tbxapp.activity.manager_brush_questions.fragment;

import com.melsano.tbxapp.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.melsano.tbxapp.activity.manager_brush_questions.bean.OptionsBean;
import com.melsano.tbxapp.activity.manager_brush_questions.bean.QuestionsItemBean;
import com.melsano.tbxapp.activity.manager_brush_questions.fragment.adapter.OptionsRecyclerAdapter;
import com.melsano.tbxapp.activity.manager_brush_questions.utils.AnswerResultView;
import com.melsano.tbxapp.activity.manager_brush_questions.utils.OptionsJsonParser;
import com.melsano.tbxapp.fragment.BFrag;

import java.util.ArrayList;

import ui.binding.AnswerResultPageBinding;

import listener.SingleChoiceClickListener;

/**
 * 单选Fragment
 */
public class SingleChoiceFrag extends BFrag {

    /**
     * Stores the question and range key under the argument keys that onViewCreated reads.
     */
    public static SingleChoiceFrag newInstance(QuestionsItemBean data, String rangeKey) {
        SingleChoiceFrag fragment = new SingleChoiceFrag();
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", data);
        bundle.putString("rangeKey", rangeKey);
        fragment.setArguments(bundle);
        return fragment;
    }

    public AnswerResultPageBinding binding;
    public QuestionsItemBean question;
    public String rangeKey;
    public OptionsRecyclerAdapter choiceAdapter;
    public String selectedKey; // 已选答案key


    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.frag_single_choice, container, false);

        // Binds the child views; the id of the first missing one is reported
        int id = R.id.answerResultView;
        AnswerResultView answerResultView = (AnswerResultView) ViewBindings.findChildViewById(rootView, R.id.answerResultView);
        if (answerResultView != null) {
            id = R.id.rvOptions;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvOptions);
            if (recyclerView != null) {
                id = R.id.tvCategoryName;
                TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvCategoryName);
                if (titleText != null) {
                    id = R.id.tvConfirm;
                    TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvConfirm);
                    if (subtitleText != null) {
                        id = R.id.web;
                        WebView webView = (WebView) ViewBindings.findChildViewById(rootView, R.id.web);
                        if (webView != null) {
                            // The layout root must be a LinearLayout, or this cast throws
                            // ClassCastException.
                            LinearLayout layout = (LinearLayout) rootView;
                            binding = new AnswerResultPageBinding(layout, answerResultView, recyclerView, titleText, subtitleText, webView);
                            return layout;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        question = getArguments().getParcelable("data");
        rangeKey = getArguments().getString("rangeKey");


        binding.titleText.setText(question.getCategory_name());
        binding.webView.loadData(question.getSubject(), "text/html;charset=UTF-8", null);


        choiceAdapter = new OptionsRecyclerAdapter();
        // The listener is a plain field on the adapter, set before the adapter is attached, so
        // every tap from the first one reaches it.
        choiceAdapter.listener = new OptionsRecyclerAdapter.OnItemClickListener() {
            @Override
            public final void onItemClick(int pos) {
                OptionsRecyclerAdapter adp = choiceAdapter;
                // All flags are cleared before one is set, so only the tapped option stays
                // selected.
                for (int i = 0; i < adp.getData().size(); i++) {
                    ((OptionsBean) adp.getData().get(i)).setSelect(false);
                }

                ((OptionsBean) adp.getData().get(pos)).setSelect(true);
                // Every row is rebound because any of them may have lost its selection, and the
                // non-null payload makes RecyclerView call the payload form of onBindViewHolder.
                adp.notifyItemRangeChanged(0, adp.getItemCount(), "局部刷新选项");
                // The confirm button stays hidden until an option has been chosen.
                binding.subtitleText.setVisibility(View.VISIBLE);

                selectedKey = ((OptionsBean) choiceAdapter.getItem(pos)).getKey();
            }
        };
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.recyclerView.setAdapter(choiceAdapter);
        ArrayList<OptionsBean> options = OptionsJsonParser.parseOptions(question.getOptions());
        // An empty parse result leaves the adapter as it was created, with no list set.
        if (options.size() > 0) {
            choiceAdapter.setList(options);
        }

        // SingleChoiceClickListener receives this fragment, whose public selectedKey, rangeKey and
        // question fields hold the current choice and question.
        binding.subtitleText.setOnClickListener(new SingleChoiceClickListener(this, 0));

    }

}
