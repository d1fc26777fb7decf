/*
 * Binds the dialog_fuwyxieyi_yinshixieyi layout to four text views: tvCancel, tvConfirm, tvContent
 * and tvPrivacyStatement. Both inflate methods end in bind, which looks up each view by ID in
 * order and builds an instance only when all four exist. A missing view causes an exception naming
 * its ID, so the fields are non-null whenever an object is available.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

public final class DialogFuwyxieyiYinshixieyiBinding implements ViewBinding {
    /**
     * Exposed through getRoot; bind casts its argument to LinearLayout, so a different root type
     * fails there.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvPrivacyStatement;

    /**
     * Private and called only by bind after every lookup has succeeded, so none of the final
     * fields is ever null.
     */
    private DialogFuwyxieyiYinshixieyiBinding(@NonNull LinearLayout rootView,
                                              @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
                                              @NonNull TextView tvContent,
                                              @NonNull TextView tvPrivacyStatement) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvPrivacyStatement = tvPrivacyStatement;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFuwyxieyiYinshixieyiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFuwyxieyiYinshixieyiBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false; a non-null parent still supplies layout params, and
        // addView below attaches root when asked, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.dialog_fuwyxieyi_yinshixieyi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFuwyxieyiYinshixieyiBinding bind(@NonNull View rootView) {
        int id;
        // The ID is stored before each lookup, so a break leaves the first missing one in id. If
        // tv_content is absent, tv_cancel and tv_confirm are found, id becomes R.id.tv_content,
        // and tv_privacy_statement is skipped.
        missingId:
        {
            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_privacy_statement;
            TextView tvPrivacyStatement = rootView.findViewById(id);
            if (tvPrivacyStatement == null) {
                break missingId;
            }

            return new DialogFuwyxieyiYinshixieyiBinding((LinearLayout) rootView, tvCancel, tvConfirm,
                    tvContent, tvPrivacyStatement);
        }
        // Converts the failing ID to its resource name for the message;
        // Resources.NotFoundException is thrown instead if the ID cannot be resolved.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
