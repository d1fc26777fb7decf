/*
 * Wraps the layout that pairs a transparent app bar with a unit ListView, a RecyclerView, a button
 * and several text views. Inflation goes through R.layout.activity_video_to_questions and then
 * bind. bind checks eight required ids in order and constructs the binding only when every one is
 * found. The included bar becomes a nested binding held in appPar.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

/**
 * 视频转试题
 */
public final class ActivityVideoToQuestionsBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

/**
 * Not a view but a nested binding, built from the included bar view by
 * ActivityBarTransparentBinding.bind.
 */
@NonNull
public final ActivityBarTransparentBinding appPar;

@NonNull
public final Button btnVideo;

@NonNull
public final LinearLayout linearLayout;

@NonNull
public final ListView lvUnit;

/**
 * An androidx RecyclerView; it shows nothing until the screen code gives it a layout manager and
 * an adapter.
 */
@NonNull
public final RecyclerView recyclerView;

@NonNull
public final TextView tvGrade;

@NonNull
public final TextView tvNoData;

@NonNull
public final TextView tvSwitch;

private ActivityVideoToQuestionsBinding(@NonNull LinearLayout rootView,
        @NonNull ActivityBarTransparentBinding appPar, @NonNull Button btnVideo,
        @NonNull LinearLayout linearLayout, @NonNull ListView lvUnit,
        @NonNull RecyclerView recyclerView, @NonNull TextView tvGrade, @NonNull TextView tvNoData,
        @NonNull TextView tvSwitch) {
    this.rootView = rootView;
    this.appPar = appPar;
    this.btnVideo = btnVideo;
    this.linearLayout = linearLayout;
    this.lvUnit = lvUnit;
    this.recyclerView = recyclerView;
    this.tvGrade = tvGrade;
    this.tvNoData = tvNoData;
    this.tvSwitch = tvSwitch;
}

@Override
@NonNull
public LinearLayout getRoot() {
    return rootView;
}

@NonNull
public static ActivityVideoToQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static ActivityVideoToQuestionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here; a true attachToParent with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_video_to_questions, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ActivityVideoToQuestionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
        id = R.id.appPar;
        View appPar = rootView.findViewById(id);
        if (appPar == null) {
            break missingId;
        }
        // Built as soon as the included view is found, before the other lookups. An exception from
        // the nested bind is not caught and passes to this method's caller.
        ActivityBarTransparentBinding binding_appPar = ActivityBarTransparentBinding.bind(appPar);

        id = R.id.btnVideo;
        Button btnVideo = rootView.findViewById(id);
        if (btnVideo == null) {
            break missingId;
        }

        id = R.id.linearLayout;
        LinearLayout linearLayout = rootView.findViewById(id);
        if (linearLayout == null) {
            break missingId;
        }

        // The resource id is lv_unit while the field is lvUnit. A rename in the layout must change
        // this reference, and a missing view is reported under the name lv_unit.
        id = R.id.lv_unit;
        ListView lvUnit = rootView.findViewById(id);
        if (lvUnit == null) {
            break missingId;
        }

        id = R.id.recyclerView;
        RecyclerView recyclerView = rootView.findViewById(id);
        if (recyclerView == null) {
            break missingId;
        }

        id = R.id.tvGrade;
        TextView tvGrade = rootView.findViewById(id);
        if (tvGrade == null) {
            break missingId;
        }

        id = R.id.tvNoData;
        TextView tvNoData = rootView.findViewById(id);
        if (tvNoData == null) {
            break missingId;
        }

        id = R.id.tvSwitch;
        TextView tvSwitch = rootView.findViewById(id);
        if (tvSwitch == null) {
            break missingId;
        }

        // Reached only after all eight lookups succeed. A root that is not a LinearLayout throws
        // ClassCastException at this cast.
        return new ActivityVideoToQuestionsBinding((LinearLayout) rootView, binding_appPar,
                btnVideo, linearLayout, lvUnit, recyclerView, tvGrade, tvNoData, tvSwitch);
    }
    // id holds the first missing view, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
