/*
 * Binds the activity_un_auto_ali_apy layout, whose only required child is the app bar, wrapped in
 * its own binding. Inflating passes the root to bind, which throws a NullPointerException naming
 * the app bar id if it is absent.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

public final class ActivityUnAutoAliApyBinding implements ViewBinding {

    private final LinearLayout rootView;
    public final ActivityBar1Binding appBar;

    private ActivityUnAutoAliApyBinding(@NonNull LinearLayout rootView,
                                        @NonNull ActivityBar1Binding appBar) {
        this.rootView = rootView;
        this.appBar = appBar;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUnAutoAliApyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUnAutoAliApyBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only; attaching happens through addView, which
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_un_auto_ali_apy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUnAutoAliApyBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Breaking out of this block leads to the throw below, with id still set to R.id.appBar.
        missingId:
        {
            id = R.id.appBar;
            View appBar = rootView.findViewById(id);
            if (appBar == null) {
                break missingId;
            }
            ActivityBar1Binding binding_appBar = ActivityBar1Binding.bind(appBar);

            // The cast requires a LinearLayout root; any other root type throws ClassCastException
            // here.
            return new ActivityUnAutoAliApyBinding((LinearLayout) rootView, binding_appBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
