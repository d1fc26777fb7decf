/*
 * Binds the activity_user_grade_update layout, which has a grade grid and a back image under a
 * LinearLayout root. Inflating hands the root to bind, which looks up the grid and then the image
 * and builds the binding only when both are present. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.widget.MyGridView;

public final class ActivityUserGradeUpdateBinding implements ViewBinding {

    private final LinearLayout rootView;
    public final MyGridView grGradeSelect;
    public final ImageView imgBack;

    private ActivityUserGradeUpdateBinding(@NonNull LinearLayout rootView,
                                           @NonNull MyGridView grGradeSelect,
                                           @NonNull ImageView imgBack) {
        this.rootView = rootView;
        this.grGradeSelect = grGradeSelect;
        this.imgBack = imgBack;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUserGradeUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserGradeUpdateBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching; addView below attaches only when asked, and
        // then it requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_user_grade_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUserGradeUpdateBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A break leaves this block for the throw, and id keeps the id whose lookup returned null.
        missingId:
        {
            id = R.id.grGradeSelect;
            // Fails with ClassCastException if the view with this id is not the app's MyGridView.
            MyGridView grGradeSelect = (MyGridView) rootView.findViewById(id);
            if (grGradeSelect == null) {
                break missingId;
            }

            id = R.id.imgBack;
            ImageView imgBack = (ImageView) rootView.findViewById(id);
            if (imgBack == null) {
                break missingId;
            }

            // The root must be a LinearLayout, matching the type that getRoot returns.
            return new ActivityUserGradeUpdateBinding((LinearLayout) rootView, grGradeSelect, imgBack);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
