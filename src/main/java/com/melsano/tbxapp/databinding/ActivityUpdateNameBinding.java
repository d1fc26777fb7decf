/*
 * Binds the activity_update_name layout: an editable nickname field, a back image and two text
 * views. Unlike the other bindings here, it has no app bar, so bind only runs four flat lookups in
 * a fixed order. Inflating passes the root to bind, and the first missing view is named in a
 * NullPointerException.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.widget.CustomEditText;

public final class ActivityUpdateNameBinding implements ViewBinding {

    private final LinearLayout rootView;
    public final CustomEditText edtNickname;
    public final ImageView imgBack;
    public final TextView tvSave;
    public final TextView tvTitle;

    private ActivityUpdateNameBinding(@NonNull LinearLayout rootView,
                                      @NonNull CustomEditText edtNickname,
                                      @NonNull ImageView imgBack,
                                      @NonNull TextView tvSave,
                                      @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.edtNickname = edtNickname;
        this.imgBack = imgBack;
        this.tvSave = tvSave;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUpdateNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUpdateNameBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout parameters; attaching is left to addView below,
        // which needs a non-null parent if attachToParent is true.
        View root = inflater.inflate(R.layout.activity_update_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUpdateNameBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A break skips the constructor and reaches the throw, with id naming the failed lookup.
        missingId:
        {
            id = R.id.edtNickname;
            // The cast to the app's CustomEditText fails with ClassCastException if the layout
            // gives this id to another view type.
            com.melsano.tbxapp.widget.CustomEditText edtNickname = (CustomEditText) rootView.findViewById(id);
            if (edtNickname == null) {
                break missingId;
            }

            id = R.id.imgBack;
            ImageView imgBack = (ImageView) rootView.findViewById(id);
            if (imgBack == null) {
                break missingId;
            }

            // If both tvSave and tvTitle were missing, the check here would break first, and only
            // tvSave would be reported.
            id = R.id.tvSave;
            TextView tvSave = (TextView) rootView.findViewById(id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Throws ClassCastException unless the layout's root is a LinearLayout.
            return new ActivityUpdateNameBinding((LinearLayout) rootView, edtNickname, imgBack, tvSave,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
