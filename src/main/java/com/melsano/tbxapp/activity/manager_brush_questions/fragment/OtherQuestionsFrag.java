/*
 * Shows a question without options or answer input: only its category name and its HTML subject.
 * onCreateView binds the title and the web view and throws with the name of the first absent one,
 * and onViewCreated fills them from the question in the arguments.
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

import androidx.viewbinding.ViewBindings;

import com.melsano.tbxapp.activity.manager_brush_questions.bean.QuestionsItemBean;
import com.melsano.tbxapp.fragment.BFrag;

import ui.binding.FragmentWebBinding;

/**
 * 非单选题 Fragment
 */
public class OtherQuestionsFrag extends BFrag {

    public FragmentWebBinding binding;
    public QuestionsItemBean question;


    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.frag_other_questions, container, false);

        // Binds the child views; the id of the first missing one is reported
        int id = R.id.tvCategoryName;
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvCategoryName);
        if (titleText != null) {
            id = R.id.web;
            WebView webView = (WebView) ViewBindings.findChildViewById(rootView, R.id.web);
            if (webView != null) {
                // The layout root must be a LinearLayout, or this cast throws ClassCastException.
                LinearLayout layout = (LinearLayout) rootView;
                binding = new FragmentWebBinding(layout, titleText, webView);
                return layout;
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The creator must set arguments holding the question under "data"; without arguments,
        // getArguments() returns null and this line throws.
        question = getArguments().getParcelable("data");
        String rangeKey = getArguments().getString("rangeKey");

        binding.titleText.setText(question.getCategory_name());
        // The subject is HTML, passed as data with the charset given in the MIME type.
        binding.webView.loadData(question.getSubject(), "text/html;charset=UTF-8", null);

    }
}
