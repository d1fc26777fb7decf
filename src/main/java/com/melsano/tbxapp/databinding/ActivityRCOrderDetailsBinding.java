/*
 * Binds the activity_r_c_order_details layout to typed references: a RelativeLayout root, a nested
 * ActivityBarTransparentBinding, a RelativeLayout named re, a RecyclerView, a SmartRefreshLayout
 * and five TextViews. Callers get an instance either from inflate, which creates the tree and then
 * calls bind, or from bind directly on an existing tree. bind checks the IDs one at a time in a
 * fixed order. It returns a fully filled binding only if all nine are found and otherwise throws,
 * naming the first ID that was missing.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.melsano.tbxapp.R;

public final class ActivityRCOrderDetailsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Wraps the view found under appPar in its own binding type, so callers reach its children
     * through that object.
     */
    @NonNull
    public final ActivityBarTransparentBinding appPar;

    @NonNull
    public final RelativeLayout re;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * A SmartRefreshLayout from the com.scwang library, found by ID like the plain Android views.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvCopyAll;

    @NonNull
    public final TextView tvDhCount1;

    @NonNull
    public final TextView tvDhCount2;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSumCount;

    private ActivityRCOrderDetailsBinding(@NonNull RelativeLayout rootView,
                                          @NonNull ActivityBarTransparentBinding appPar,
                                          @NonNull RelativeLayout re, @NonNull RecyclerView recyclerView,
                                          @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvCopyAll,
                                          @NonNull TextView tvDhCount1, @NonNull TextView tvDhCount2,
                                          @NonNull TextView tvName, @NonNull TextView tvSumCount) {
        this.rootView = rootView;
        this.appPar = appPar;
        this.re = re;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvCopyAll = tvCopyAll;
        this.tvDhCount1 = tvDhCount1;
        this.tvDhCount2 = tvDhCount2;
        this.tvName = tvName;
        this.tvSumCount = tvSumCount;
    }

    /**
     * Returns the RelativeLayout that bind stored; this is the only private field.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRCOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRCOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // Inflates without attaching regardless of the flag; a non-null parent only provides
        // layout params for the root.
        View root = inflater.inflate(R.layout.activity_r_c_order_details, parent, false);
        if (attachToParent) {
            // Attaching here instead of in the inflater means a true attachToParent with a null
            // parent fails on this call with NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRCOrderDetailsBinding bind(@NonNull View rootView) {
        // Updated before every findViewById, so when a check fails, id holds the ID of the view
        // that was not found.
        int id;
        missingId: {
            View appPar;
            id = R.id.appPar;
            appPar = rootView.findViewById(id);
            if (appPar != null) {
                // The appPar view is converted to its binding immediately, before the other eight
                // lookups.
                ActivityBarTransparentBinding binding_appPar = ActivityBarTransparentBinding.bind(appPar);
                id = R.id.re;
                RelativeLayout re = rootView.findViewById(id);
                if (re != null) {
                    id = R.id.recyclerView;
                    RecyclerView recyclerView = rootView.findViewById(id);
                    if (recyclerView != null) {
                        id = R.id.refreshLayout;
                        SmartRefreshLayout refreshLayout = rootView.findViewById(id);
                        if (refreshLayout != null) {
                            id = R.id.tvCopyAll;
                            TextView tvCopyAll = rootView.findViewById(id);
                            if (tvCopyAll != null) {
                                id = R.id.tvDhCount1;
                                TextView tvDhCount1 = rootView.findViewById(id);
                                if (tvDhCount1 != null) {
                                    id = R.id.tvDhCount2;
                                    TextView tvDhCount2 = rootView.findViewById(id);
                                    if (tvDhCount2 != null) {
                                        id = R.id.tvName;
                                        TextView tvName = rootView.findViewById(id);
                                        if (tvName != null) {
                                            id = R.id.tvSumCount;
                                            TextView tvSumCount = rootView.findViewById(id);
                                            if (tvSumCount != null) {
                                                // The root is cast to RelativeLayout only here,
                                                // after every lookup succeeded; a root of another
                                                // type throws ClassCastException rather than the
                                                // missing-view exception.
                                                return new ActivityRCOrderDetailsBinding((RelativeLayout) rootView,
                                                        binding_appPar, re, recyclerView, refreshLayout, tvCopyAll,
                                                        tvDhCount1, tvDhCount2, tvName, tvSumCount);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Every failed null check falls out of the nested ifs to this break, with id still set
            // to the failed lookup.
            break missingId;
        }
        // Turns the numeric ID into its resource name, for example
        // com.melsano.tbxapp:id/tvSumCount when tvSumCount was the first view not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
