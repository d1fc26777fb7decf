/*
 * Builds the screen for a question that is answered by typing text. newInstance packs the question
 * bean and a range key into the fragment arguments. onCreateView inflates the layout and binds its
 * required child views by hand, and onViewCreated reads the arguments back to fill the category
 * title and the HTML question body. The binding field is set in onCreateView and read in
 * onViewCreated, so the code relies on the fragment lifecycle calling them in that order.
 */
package com.melsano.tbxapp.activity.manager_brush_questions.fragment;

import com.melsano.tbxapp.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.melsano.tbxapp.activity.manager_brush_questions.bean.QuestionsItemBean;
import com.melsano.tbxapp.activity.manager_brush_questions.utils.AnswerResultView;
import com.melsano.tbxapp.fragment.BFrag;

import ui.binding.FragSingleMultipleLinesEdittextBinding;

import listener.OnEditClickListener;

public class SingleMultipleLinesEdittextFrag extends BFrag {

    /**
     * This is the only code here that fills the arguments; a fragment made with the bare
     * constructor has none, and getArguments() in onViewCreated would then return null.
     */
    public static SingleMultipleLinesEdittextFrag newInstance(QuestionsItemBean data, String rangeKey) {
        SingleMultipleLinesEdittextFrag fragment = new SingleMultipleLinesEdittextFrag();
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", data);
        bundle.putString("rangeKey", rangeKey);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Both fields are filled from the arguments in onViewCreated and stay null until it runs.
     */
    public QuestionsItemBean question;
    public String rangeKey;

    public FragSingleMultipleLinesEdittextBinding binding;

    @Override
    @Nullable
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_single_multiple_lines_edittext, container, false);
        // id is moved to each view's ID before that view is looked up, so when a lookup returns
        // null it still holds the missing view's ID and the exception below can name it.
        int id = R.id.answerResultView;
        AnswerResultView answerResultView = (AnswerResultView) ViewBindings.findChildViewById(view, R.id.answerResultView);
        if (answerResultView != null) {
            id = R.id.edtAnswer;
            EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.edtAnswer);
            if (editText != null) {
                id = R.id.tvCategoryName;
                TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.tvCategoryName);
                if (titleText != null) {
                    id = R.id.tvConfirm;
                    TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, R.id.tvConfirm);
                    if (subtitleText != null) {
                        id = R.id.tvEdtAnswer;
                        // The tvEdtAnswer view is only checked for presence; it is not passed into
                        // the binding.
                        if ((TextView) ViewBindings.findChildViewById(view, R.id.tvEdtAnswer) != null) {
                            id = R.id.web;
                            WebView webView = (WebView) ViewBindings.findChildViewById(view, R.id.web);
                            if (webView != null) {
                                // The cast assumes the root element of the inflated layout is a
                                // LinearLayout.
                                LinearLayout root = (LinearLayout) view;
                                binding = new FragSingleMultipleLinesEdittextBinding(root, answerResultView, editText, titleText, subtitleText, webView);
                                return root;
                            }
                        }
                    }
                }
            }
        }
        // a required child view is missing from the inflated layout
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These keys must match the ones written in newInstance.
        question = getArguments().getParcelable("data");
        rangeKey = getArguments().getString("rangeKey");
        binding.titleText.setText(question.getCategory_name());
        // The question subject is rendered as HTML, with the charset given inside the MIME type so
        // that non-ASCII text displays correctly.
        binding.webView.loadData(question.getSubject(), "text/html;charset=UTF-8", null);
        // The tvConfirm view gets a click handler that is built from this fragment and the value
        // 0; what the handler does is defined in OnEditClickListener.
        binding.subtitleText.setOnClickListener(new OnEditClickListener(this, 0));
    }

}
