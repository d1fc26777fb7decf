/*
 * Gives typed access to the settings layout, which holds an included app bar and six text views.
 * The inflate overloads create R.layout.activity_user_setting and hand it to bind. bind checks
 * each required view in turn and constructs the binding only when all are present. The included
 * bar is stored as its own nested binding, not as a raw view.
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

/**
 * 设置界面
 */
public final class ActivityUserSettingBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

/**
 * A nested binding over the included bar view, built in bind by ActivityBar1Binding.bind.
 */
@NonNull
public final ActivityBar1Binding appBar;

@NonNull
public final TextView tvGxTj;

@NonNull
public final TextView tvGyWm;

@NonNull
public final TextView tvLogout;

@NonNull
public final TextView tvTouSu;

@NonNull
public final TextView tvZhMm;

@NonNull
public final TextView tvZxNj;

private ActivityUserSettingBinding(@NonNull LinearLayout rootView,
        @NonNull ActivityBar1Binding appBar, @NonNull TextView tvGxTj, @NonNull TextView tvGyWm,
        @NonNull TextView tvLogout, @NonNull TextView tvTouSu, @NonNull TextView tvZhMm,
        @NonNull TextView tvZxNj) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.tvGxTj = tvGxTj;
    this.tvGyWm = tvGyWm;
    this.tvLogout = tvLogout;
    this.tvTouSu = tvTouSu;
    this.tvZhMm = tvZhMm;
    this.tvZxNj = tvZxNj;
}

@Override
@NonNull
public LinearLayout getRoot() {
    return rootView;
}

@NonNull
public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, and attaching happens separately below. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_user_setting, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ActivityUserSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
        id = R.id.appBar;
        View appBar = rootView.findViewById(id);
        if (appBar == null) {
            break missingId;
        }
        // The included view is wrapped before the text views are checked. An exception from
        // ActivityBar1Binding.bind is not caught here and reaches the caller of this bind.
        ActivityBar1Binding binding_appBar = ActivityBar1Binding.bind(appBar);

        id = R.id.tvGxTj;
        TextView tvGxTj = rootView.findViewById(id);
        if (tvGxTj == null) {
            break missingId;
        }

        id = R.id.tvGyWm;
        TextView tvGyWm = rootView.findViewById(id);
        if (tvGyWm == null) {
            break missingId;
        }

        id = R.id.tvLogout;
        TextView tvLogout = rootView.findViewById(id);
        if (tvLogout == null) {
            break missingId;
        }

        id = R.id.tvTouSu;
        TextView tvTouSu = rootView.findViewById(id);
        if (tvTouSu == null) {
            break missingId;
        }

        id = R.id.tvZhMm;
        TextView tvZhMm = rootView.findViewById(id);
        if (tvZhMm == null) {
            break missingId;
        }

        id = R.id.tvZxNj;
        TextView tvZxNj = rootView.findViewById(id);
        if (tvZxNj == null) {
            break missingId;
        }

        // Runs only after all seven lookups succeed. A root that is not a LinearLayout throws
        // ClassCastException at this cast.
        return new ActivityUserSettingBinding((LinearLayout) rootView, binding_appBar, tvGxTj,
                tvGyWm, tvLogout, tvTouSu, tvZhMm, tvZxNj);
    }
    // id still names the first view that was not found, so the message points at that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
