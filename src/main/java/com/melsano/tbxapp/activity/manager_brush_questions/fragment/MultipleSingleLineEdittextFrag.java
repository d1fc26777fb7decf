/*
 * Shows a fill-in question with several single-line answer rows. onCreateView binds the views and
 * throws with the name of the first absent one. onViewCreated reads the question and range key
 * from the arguments, shows the category name and the HTML subject, and builds the answer rows
 * from the question's answer value. Confirm clicks go to a SingleLineEditClickListener that
 * receives this fragment, whose public fields expose the question, range key and binding.
 */
package com.melsano.tbxapp.activity.manager_brush_questions.fragment;

import com.melsano.tbxapp.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.melsano.tbxapp.activity.manager_brush_questions.bean.QuestionsItemBean;
import com.melsano.tbxapp.activity.manager_brush_questions.utils.AnswerResultView;
import com.melsano.tbxapp.activity.manager_brush_questions.utils.MultipleEdittextView;
import com.melsano.tbxapp.fragment.BFrag;
import com.melsano.tbxapp.widget.MyWebView;

import ui.binding.FragmentEditAnswerBinding;

import listener.SingleLineEditClickListener;

/**
 * 多行单行填空
 */
public class MultipleSingleLineEdittextFrag extends BFrag {

    /**
     * Stores the question and range key under the argument keys that onViewCreated reads.
     */
    public static MultipleSingleLineEdittextFrag newInstance(QuestionsItemBean data, String rangeKey) {
        MultipleSingleLineEdittextFrag fragment = new MultipleSingleLineEdittextFrag();
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", data);
        bundle.putString("rangeKey", rangeKey);
        fragment.setArguments(bundle);
        return fragment;
    }

    public FragmentEditAnswerBinding binding;
    public QuestionsItemBean question;
    public String rangeKey;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.frag_multiple_single_line_edittext, container, false);

        // Binds the child views; the id of the first missing one is reported
        int id = R.id.answerResultView;
        AnswerResultView answerResultView = (AnswerResultView) ViewBindings.findChildViewById(rootView, R.id.answerResultView);
        if (answerResultView != null) {
            id = R.id.multipleEdittextView;
            MultipleEdittextView editor = (MultipleEdittextView) ViewBindings.findChildViewById(rootView, R.id.multipleEdittextView);
            if (editor != null) {
                id = R.id.tvCategoryName;
                TextView contentText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvCategoryName);
                if (contentText != null) {
                    id = R.id.tvConfirm;
                    TextView descText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvConfirm);
                    if (descText != null) {
                        id = R.id.web;
                        MyWebView webView = (MyWebView) ViewBindings.findChildViewById(rootView, R.id.web);
                        if (webView != null) {
                            // The layout root must be a LinearLayout, or this cast throws
                            // ClassCastException.
                            LinearLayout layout = (LinearLayout) rootView;
                            binding = new FragmentEditAnswerBinding(layout, answerResultView, editor, contentText, descText, webView);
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

        // Both values come from the arguments set by newInstance; a missing question makes the
        // calls below throw.
        question = getArguments().getParcelable("data");
        rangeKey = getArguments().getString("rangeKey");

        binding.contentText.setText(question.getCategory_name());
        binding.webView.loadData(question.getSubject(), "text/html;charset=UTF-8", null);

        binding.editor.showAnswerRows(question.getAnswer());
        // descText is the view found under tvConfirm, so this listener handles the confirm button.
        binding.descText.setOnClickListener(new SingleLineEditClickListener(this, 0));
    }

}
