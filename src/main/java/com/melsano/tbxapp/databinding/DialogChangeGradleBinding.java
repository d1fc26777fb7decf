/*
 * Binds the dialog_change_gradle layout to a GridView, a close image and a price text view.
 * inflate creates the view and hands it to bind, which resolves the three children by the exact
 * IDs written below, mixing grGradeSelect with img_close and tv_member_price. Renaming any of
 * those IDs in the layout makes bind throw for that view.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

public final class DialogChangeGradleBinding implements ViewBinding {
    /**
     * bind casts its argument to RelativeLayout, so the layout's root has to be a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final GridView grGradeSelect;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final TextView tvMemberPrice;

    /**
     * Private; bind calls it only after all three views have been found.
     */
    private DialogChangeGradleBinding(@NonNull RelativeLayout rootView, @NonNull GridView grGradeSelect,
                                      @NonNull ImageView imgClose, @NonNull TextView tvMemberPrice) {
        this.rootView = rootView;
        this.grGradeSelect = grGradeSelect;
        this.imgClose = imgClose;
        this.tvMemberPrice = tvMemberPrice;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogChangeGradleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChangeGradleBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach; parent only supplies layout params, and the
        // addView below attaches root when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_change_gradle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChangeGradleBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order grGradeSelect, img_close, tv_member_price, with id set just
        // before each one. If img_close is missing, the GridView is found, id becomes
        // R.id.img_close, and the break skips tv_member_price.
        missingId:
        {
            id = R.id.grGradeSelect;
            GridView grGradeSelect = rootView.findViewById(id);
            if (grGradeSelect == null) {
                break missingId;
            }

            id = R.id.img_close;
            ImageView imgClose = rootView.findViewById(id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.tv_member_price;
            TextView tvMemberPrice = rootView.findViewById(id);
            if (tvMemberPrice == null) {
                break missingId;
            }

            return new DialogChangeGradleBinding((RelativeLayout) rootView, grGradeSelect, imgClose,
                    tvMemberPrice);
        }
        // Turns the failing ID into its resource name and throws it as a NullPointerException, or
        // Resources.NotFoundException if the ID cannot be resolved.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
