/*
 * Binds the dialog_dx layout to two image views, imageView and imgClose. inflate creates the view
 * and passes it to bind, which finds both by ID and throws with the name of whichever is missing
 * first.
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

public final class DialogDxBinding implements ViewBinding {
    /**
     * bind casts its argument to LinearLayout, so the layout's root must be of that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView imgClose;

    private DialogDxBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
                            @NonNull ImageView imgClose) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.imgClose = imgClose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // The inflater never attaches the view; parent only shapes layout params, and addView
        // below attaches it on request, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_dx, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDxBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so if imageView is absent the error names
        // R.id.imageView and imgClose is never searched.
        missingId:
        {
            id = R.id.imageView;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.imgClose;
            ImageView imgClose = rootView.findViewById(id);
            if (imgClose == null) {
                break missingId;
            }

            return new DialogDxBinding((LinearLayout) rootView, imageView, imgClose);
        }
        // Reports the missing view's resource name as a NullPointerException instead of returning
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
