/*
 * Binds the dialog_download_android_app layout to a ProgressBar and seven text views: tv01 through
 * tv06 and tvDs1Title. The inflate methods build the view tree and pass it to bind, which checks
 * all eight children by ID in a fixed order. An instance exists only when every one was found, so
 * callers may use each field without a null check. A layout that lacks any of these IDs makes
 * binding fail with the name of the first one missing.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

public final class DialogDownloadAndroidAppBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts its argument to LinearLayout, so the layout's root must be
     * one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar progressLoading;

    @NonNull
    public final TextView tv01;

    @NonNull
    public final TextView tv02;

    @NonNull
    public final TextView tv03;

    @NonNull
    public final TextView tv04;

    @NonNull
    public final TextView tv05;

    @NonNull
    public final TextView tv06;

    @NonNull
    public final TextView tvDs1Title;

    /**
     * Only bind calls this, and only after all eight lookups have returned views.
     */
    private DialogDownloadAndroidAppBinding(@NonNull LinearLayout rootView,
                                            @NonNull ProgressBar progressLoading, @NonNull TextView tv01,
                                            @NonNull TextView tv02, @NonNull TextView tv03,
                                            @NonNull TextView tv04, @NonNull TextView tv05,
                                            @NonNull TextView tv06, @NonNull TextView tvDs1Title) {
        this.rootView = rootView;
        this.progressLoading = progressLoading;
        this.tv01 = tv01;
        this.tv02 = tv02;
        this.tv03 = tv03;
        this.tv04 = tv04;
        this.tv05 = tv05;
        this.tv06 = tv06;
        this.tvDs1Title = tvDs1Title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDownloadAndroidAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDownloadAndroidAppBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; parent, when present, only supplies layout params,
        // and attaching is done by addView below, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.dialog_download_android_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDownloadAndroidAppBinding bind(@NonNull View rootView) {
        int id;
        // id records the lookup in progress, so after a break it names the first absent view. For
        // example, if tv_04 is missing, progress_loading and tv_01 to tv_03 are found, id becomes
        // R.id.tv_04, and tv_05, tv_06 and tv_ds1_title are never searched.
        missingId:
        {
            id = R.id.progress_loading;
            // Typed as ProgressBar, so the view with this ID must be a ProgressBar or a subclass
            // of one; otherwise assigning the result fails with a ClassCastException.
            ProgressBar progressLoading = rootView.findViewById(id);
            if (progressLoading == null) {
                break missingId;
            }

            id = R.id.tv_01;
            TextView tv01 = rootView.findViewById(id);
            if (tv01 == null) {
                break missingId;
            }

            id = R.id.tv_02;
            TextView tv02 = rootView.findViewById(id);
            if (tv02 == null) {
                break missingId;
            }

            id = R.id.tv_03;
            TextView tv03 = rootView.findViewById(id);
            if (tv03 == null) {
                break missingId;
            }

            id = R.id.tv_04;
            TextView tv04 = rootView.findViewById(id);
            if (tv04 == null) {
                break missingId;
            }

            id = R.id.tv_05;
            TextView tv05 = rootView.findViewById(id);
            if (tv05 == null) {
                break missingId;
            }

            id = R.id.tv_06;
            TextView tv06 = rootView.findViewById(id);
            if (tv06 == null) {
                break missingId;
            }

            id = R.id.tv_ds1_title;
            TextView tvDs1Title = rootView.findViewById(id);
            if (tvDs1Title == null) {
                break missingId;
            }

            // Reached only when none of the eight lookups returned null.
            return new DialogDownloadAndroidAppBinding((LinearLayout) rootView, progressLoading, tv01,
                    tv02, tv03, tv04, tv05, tv06, tvDs1Title);
        }
        // The resource name in the message points to the layout entry that is missing. Views found
        // before the failure are dropped.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
