/*
 * Binds the activity_questions_list layout to typed, non-null view references. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up each required child by ID
 * in a fixed order, wraps the app bar view in an ActivityBar1Binding, and passes everything to the
 * private constructor. If any lookup fails, bind throws instead of returning a partly filled
 * binding, so every final field holds a real view.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.melsano.tbxapp.R;

public final class ActivityQuestionsListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Holds a binding for the app bar rather than the bar view itself; bind builds it by passing
     * the found appBar view to ActivityBar1Binding.bind.
     */
    @NonNull
    public final ActivityBar1Binding appBar;

    @NonNull
    public final ViewPager2 page2;

    @NonNull
    public final RelativeLayout reBottom;

    @NonNull
    public final TextView tvCurrentPosition;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvLeft;

    @NonNull
    public final TextView tvNext;

    private ActivityQuestionsListBinding(@NonNull RelativeLayout rootView, @NonNull ActivityBar1Binding appBar,
                                         @NonNull ViewPager2 page2, @NonNull RelativeLayout reBottom, @NonNull TextView tvCurrentPosition,
                                         @NonNull TextView tvHint, @NonNull TextView tvLeft, @NonNull TextView tvNext) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.page2 = page2;
        this.reBottom = reBottom;
        this.tvCurrentPosition = tvCurrentPosition;
        this.tvHint = tvHint;
        this.tvLeft = tvLeft;
        this.tvNext = tvNext;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the inflater has no container from which to build the root's layout
     * params.
     */
    @NonNull
    public static ActivityQuestionsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQuestionsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when attachToParent is true. The parent
        // only supplies layout params here, and the addView below does the attaching for both
        // cases.
        View root = inflater.inflate(R.layout.activity_questions_list, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQuestionsListBinding bind(@NonNull View rootView) {
        // Before each lookup, id is set to the ID being searched, so after a failed lookup it
        // still names the first missing view.
        int id;
        missingId: {
            View appBar;
            id = R.id.appBar;
            appBar = rootView.findViewById(id);
            if (appBar != null) {
                ActivityBar1Binding binding_appBar = ActivityBar1Binding.bind(appBar);
                id = R.id.page2;
                ViewPager2 page2 = rootView.findViewById(id);
                if (page2 != null) {
                    id = R.id.reBottom;
                    RelativeLayout reBottom = rootView.findViewById(id);
                    if (reBottom != null) {
                        id = R.id.tvCurrentPosition;
                        TextView tvCurrentPosition = rootView.findViewById(id);
                        if (tvCurrentPosition != null) {
                            id = R.id.tvHint;
                            TextView tvHint = rootView.findViewById(id);
                            if (tvHint != null) {
                                id = R.id.tvLeft;
                                TextView tvLeft = rootView.findViewById(id);
                                if (tvLeft != null) {
                                    id = R.id.tvNext;
                                    TextView tvNext = rootView.findViewById(id);
                                    if (tvNext != null) {
                                        // The cast assumes the root is a RelativeLayout; any other
                                        // root type throws ClassCastException here, after all
                                        // seven lookups have succeeded.
                                        return new ActivityQuestionsListBinding((RelativeLayout) rootView, binding_appBar,
                                                page2, reBottom, tvCurrentPosition, tvHint, tvLeft, tvNext);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Reached only when a lookup returned null. For example, if tvHint is absent, id is still
        // R.id.tvHint and the message ends with its resource name in package:type/entry form, such
        // as com.melsano.tbxapp:id/tvHint.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
