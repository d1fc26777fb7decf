/*
 * Binds the activity_read_aloud layout to typed references for a LinearLayout root, a nested
 * ActivityBar1Binding, a ListView, a SmartRefreshLayout, three RelativeLayouts, five TextViews and
 * a second LinearLayout reference. inflate creates the tree and calls bind. bind looks up each
 * child by ID in a fixed order, except llParent, which is the root itself. If any lookup returns
 * null, bind throws with the name of that ID, so a returned binding has every field set.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.melsano.tbxapp.R;

public final class ActivityReadAloudBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ActivityBar1Binding appBar;

    /**
     * The same object as rootView: bind assigns the root here without any lookup, so the two
     * always refer to one LinearLayout.
     */
    @NonNull
    public final LinearLayout llParent;

    @NonNull
    public final LinearLayout llSelect;

    @NonNull
    public final ListView lvList;

    @NonNull
    public final RelativeLayout reAllGrade;

    @NonNull
    public final RelativeLayout reAllPress;

    @NonNull
    public final RelativeLayout reAllSubjects;

    /**
     * A SmartRefreshLayout from the com.scwang library, found by ID like the Android widgets.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvAllGrade;

    @NonNull
    public final TextView tvAllPress;

    @NonNull
    public final TextView tvAllSubjects;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final TextView tvFree;

    private ActivityReadAloudBinding(@NonNull LinearLayout rootView, @NonNull ActivityBar1Binding appBar,
                                     @NonNull LinearLayout llParent, @NonNull LinearLayout llSelect,
                                     @NonNull ListView lvList, @NonNull RelativeLayout reAllGrade,
                                     @NonNull RelativeLayout reAllPress, @NonNull RelativeLayout reAllSubjects,
                                     @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvAllGrade,
                                     @NonNull TextView tvAllPress, @NonNull TextView tvAllSubjects,
                                     @NonNull TextView tvEmpty, @NonNull TextView tvFree) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.llParent = llParent;
        this.llSelect = llSelect;
        this.lvList = lvList;
        this.reAllGrade = reAllGrade;
        this.reAllPress = reAllPress;
        this.reAllSubjects = reAllSubjects;
        this.refreshLayout = refreshLayout;
        this.tvAllGrade = tvAllGrade;
        this.tvAllPress = tvAllPress;
        this.tvAllSubjects = tvAllSubjects;
        this.tvEmpty = tvEmpty;
        this.tvFree = tvFree;
    }

    /**
     * Returns the root LinearLayout, which is also the object held in llParent.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReadAloudBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReadAloudBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Always inflated without attaching; the parent, if any, only supplies layout params, and
        // the addView below handles attaching.
        View root = inflater.inflate(R.layout.activity_read_aloud, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReadAloudBinding bind(@NonNull View rootView) {
        // Set to each ID just before its lookup, so a failed lookup leaves id naming the missing
        // view for the message at the end.
        int id;
        missingId: {
            View appBar;
            id = R.id.appBar;
            appBar = rootView.findViewById(id);
            if (appBar != null) {
                // The app bar view is wrapped in its binding as soon as it is found, before any
                // later lookup can fail.
                ActivityBar1Binding binding_appBar = ActivityBar1Binding.bind(appBar);
                // Uses the root directly instead of searching for it, and casts it here, early. A
                // root that is not a LinearLayout throws ClassCastException before the remaining
                // eleven lookups run. id is not changed, so it still holds R.id.appBar.
                LinearLayout llParent = (LinearLayout) rootView;

                id = R.id.llSelect;
                LinearLayout llSelect = rootView.findViewById(id);
                if (llSelect != null) {
                    id = R.id.lvList;
                    ListView lvList = rootView.findViewById(id);
                    if (lvList != null) {
                        id = R.id.reAllGrade;
                        RelativeLayout reAllGrade = rootView.findViewById(id);
                        if (reAllGrade != null) {
                            id = R.id.reAllPress;
                            RelativeLayout reAllPress = rootView.findViewById(id);
                            if (reAllPress != null) {
                                id = R.id.reAllSubjects;
                                RelativeLayout reAllSubjects = rootView.findViewById(id);
                                if (reAllSubjects != null) {
                                    id = R.id.refreshLayout;
                                    SmartRefreshLayout refreshLayout = rootView.findViewById(id);
                                    if (refreshLayout != null) {
                                        id = R.id.tvAllGrade;
                                        TextView tvAllGrade = rootView.findViewById(id);
                                        if (tvAllGrade != null) {
                                            id = R.id.tvAllPress;
                                            TextView tvAllPress = rootView.findViewById(id);
                                            if (tvAllPress != null) {
                                                id = R.id.tvAllSubjects;
                                                TextView tvAllSubjects = rootView.findViewById(id);
                                                if (tvAllSubjects != null) {
                                                    id = R.id.tvEmpty;
                                                    TextView tvEmpty = rootView.findViewById(id);
                                                    if (tvEmpty != null) {
                                                        id = R.id.tvFree;
                                                        TextView tvFree = rootView.findViewById(id);
                                                        if (tvFree != null) {
                                                            // llParent is passed twice, once as the private root
                                                            // and once as the public llParent field, so both
                                                            // fields hold the same LinearLayout.
                                                            return new ActivityReadAloudBinding(llParent, binding_appBar,
                                                                    llParent, llSelect, lvList, reAllGrade, reAllPress,
                                                                    reAllSubjects, refreshLayout, tvAllGrade, tvAllPress,
                                                                    tvAllSubjects, tvEmpty, tvFree);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Every failed null check falls out of the nested ifs to this break with id unchanged
            // since the failed lookup.
            break missingId;
        }
        // For example, if tvFree is absent, id is R.id.tvFree and the message ends with a name
        // such as com.melsano.tbxapp:id/tvFree.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
