/*
 * Binds a layout whose only required child is a WebView, under a LinearLayout root. inflate
 * creates R.layout.activity_web_answer_questions and passes it to bind. bind throws with the
 * view's resource name if the WebView id is absent.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

//web网页答题
public final class ActivityWebAnswerQuestionsBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final WebView web;

private ActivityWebAnswerQuestionsBinding(@NonNull LinearLayout rootView, @NonNull WebView web) {
    this.rootView = rootView;
    this.web = web;
}

@Override
@NonNull
public LinearLayout getRoot() {
    return rootView;
}

@NonNull
public static ActivityWebAnswerQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static ActivityWebAnswerQuestionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters only. Attaching is done below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_web_answer_questions, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ActivityWebAnswerQuestionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
        // The only required lookup, so a missing-view error from this bind can only name this id.
        id = R.id.web;
        WebView web = rootView.findViewById(id);
        if (web == null) {
            break missingId;
        }

        // The cast applies only after the WebView is found. A root of another type throws
        // ClassCastException, not the missing-view error.
        return new ActivityWebAnswerQuestionsBinding((LinearLayout) rootView, web);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
