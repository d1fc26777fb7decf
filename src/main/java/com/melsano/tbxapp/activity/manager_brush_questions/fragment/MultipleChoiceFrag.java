/*
 * Shows one multiple-choice question and sends the user's picks for marking. onCreateView must run
 * first, because it builds binding, which every later step uses. onViewCreated reads the question
 * and rangeKey that newInstance stored, fills the WebView and the option list, and wires taps to
 * toggle an option's select flag and reveal the confirm text. submit gathers the picks from the
 * adapter and posts them through BrushQuestionsServer. On a reply it shows the result, hides the
 * button and, inside AnswerActivity, appends a record.
 */
package com.melsano.tbxapp.activity.manager_brush_questions.fragment;

import android.os.Bundle;
import android.text.TextUtils;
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

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.manager_brush_questions.AnswerActivity;
import com.melsano.tbxapp.activity.manager_brush_questions.bean.AnswerRecordBean;
import com.melsano.tbxapp.activity.manager_brush_questions.bean.OptionsBean;
import com.melsano.tbxapp.activity.manager_brush_questions.bean.QuestionsItemBean;
import com.melsano.tbxapp.activity.manager_brush_questions.fragment.adapter.OptionsRecyclerAdapter;
import com.melsano.tbxapp.activity.manager_brush_questions.utils.AnswerResultView;
import com.melsano.tbxapp.activity.manager_brush_questions.utils.BrushQuestionsServer;
import com.melsano.tbxapp.activity.manager_brush_questions.utils.OptionsJsonParser;
import com.melsano.tbxapp.fragment.BFrag;

import java.util.ArrayList;

import app.util2.ToastUtil;
import network2.RequestCallback;
import ui.binding.AnswerResultPageBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 多选Fragment: like SingleChoiceFrag, but a tap toggles its option and the submit sends every
 * selected key joined with "||".
 */
public class MultipleChoiceFrag extends BFrag {

    /**
     * Null until onCreateView returns; every later view access goes through it.
     */
    public AnswerResultPageBinding binding;
    public QuestionsItemBean question;
    public String rangeKey;
    /**
     * The select flags of this adapter's OptionsBean items are the only record of what the user
     * has picked.
     */
    public OptionsRecyclerAdapter choiceAdapter;

    /**
     * onViewCreated reads "data" and "rangeKey" back from these arguments, so the fragment needs
     * to be built here.
     */
    public static MultipleChoiceFrag newInstance(QuestionsItemBean data, String rangeKey) {
        MultipleChoiceFrag fragment = new MultipleChoiceFrag();
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", data);
        bundle.putString("rangeKey", rangeKey);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.frag_multiple_choice, container, false);
        // id always holds the last id looked up, so when a lookup fails the exception below names
        // that view; with rvOptions absent, id is R.id.rvOptions at the throw.
        int id = R.id.answerResultView;
        AnswerResultView answerResultView = (AnswerResultView) ViewBindings.findChildViewById(rootView, id);
        if (answerResultView != null) {
            id = R.id.rvOptions;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                id = R.id.tvCategoryName;
                TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (titleText != null) {
                    id = R.id.tvConfirm;
                    TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (subtitleText != null) {
                        id = R.id.web;
                        WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
                        if (webView != null) {
                            // The cast needs the layout's root element to be a LinearLayout.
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
        // The subject is HTML, so it is rendered in the WebView instead of as plain text.
        binding.webView.loadData(question.getSubject(), "text/html;charset=UTF-8", null);

        choiceAdapter = new OptionsRecyclerAdapter();
        choiceAdapter.listener = new OptionsRecyclerAdapter.OnItemClickListener() {
            @Override
            public final void onItemClick(int pos) {
                OptionsBean item = (OptionsBean) choiceAdapter.getItem(pos);
                // Each tap flips that option, so a second tap on the same row deselects it.
                item.setSelect(!item.isSelect());
                // Rebinds every row with a payload, which reaches onBindViewHolder in its payloads
                // list instead of forcing a full rebind.
                choiceAdapter.notifyItemRangeChanged(0, choiceAdapter.getItemCount(), "局部刷新选项");
                // Confirm stays visible even if every option is tapped off again; submit's check
                // catches that case.
                binding.subtitleText.setVisibility(View.VISIBLE);
            }
        };
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.recyclerView.setAdapter(choiceAdapter);
        ArrayList<OptionsBean> options = OptionsJsonParser.parseOptions(question.getOptions());
        // An empty parse leaves the adapter's list untouched.
        if (options.size() > 0) {
            choiceAdapter.setList(options);
        }

        binding.subtitleText.setOnClickListener(v -> submit(v));
    }

    /** 提交: needs at least one picked option; then shows the marked result and records it. */
    public final void submit(final View button) {
        // ORs across all items: with options A, B, C and only B picked, false|true|false gives
        // true.
        boolean picked = false;
        for (int i = 0; i < choiceAdapter.getItemCount(); i++) {
            picked |= ((OptionsBean) choiceAdapter.getItem(i)).isSelect();
        }
        if (!picked) {
            ToastUtil.showToast("请选择答案");
            return;
        }
        // Read once into a final local so the reply is shown against the exact keys that were
        // sent.
        final String selectedKeys = choiceAdapter.getSelectedKeys();
        new BrushQuestionsServer(requireActivity())
                .submitAnswer(rangeKey, question.getQuestion_no(), selectedKeys, new RequestCallback() {
                    @Override
                    public void onFailure(String err) {
                        // QuestionItemCallback already shows the error; submit stays so the answer
                        // can be sent again.
                    }

                    @Override
                    public void onResult(Object o) {
                        QuestionsItemBean rb = (QuestionsItemBean) o;
                        binding.answerResultView.showResult(rb, selectedKeys);
                        // Hiding the pressed view stops a second submit for the same question once
                        // a result is in.
                        button.setVisibility(View.GONE);
                        // Outside AnswerActivity the result is shown but no record is kept.
                        if (requireActivity() instanceof AnswerActivity) {
                            AnswerActivity activity = (AnswerActivity) requireActivity();
                            // Only a result of "1" counts as correct; any other value, null
                            // included, counts as wrong.
                            activity.records.add(new AnswerRecordBean("1".equals(rb.getResult()), rb.getSubject()));
                            // Runs after add, so the new record is already counted.
                            activity.openResultIfLast();
                        }
                    }
                });
    }
}
