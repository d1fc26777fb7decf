/*
 * Binds the activity_r_c_order_list layout to typed references: a LinearLayout root, a nested
 * ActivityBarTransparentBinding, the llHintNoData LinearLayout, a RecyclerView, a
 * SmartRefreshLayout and the tvBuyGroup TextView. inflate creates the tree and calls bind. bind
 * looks the views up by ID in that order and either returns a binding with all fields set or
 * throws, naming the first missing ID.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.melsano.tbxapp.R;

public final class ActivityRCOrderListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ActivityBarTransparentBinding appPar;

    @NonNull
    public final LinearLayout llHintNoData;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvBuyGroup;

    private ActivityRCOrderListBinding(@NonNull LinearLayout rootView,
                                       @NonNull ActivityBarTransparentBinding appPar,
                                       @NonNull LinearLayout llHintNoData, @NonNull RecyclerView recyclerView,
                                       @NonNull SmartRefreshLayout refreshLayout,
                                       @NonNull TextView tvBuyGroup) {
        this.rootView = rootView;
        this.appPar = appPar;
        this.llHintNoData = llHintNoData;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvBuyGroup = tvBuyGroup;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRCOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching; the returned root is not placed in any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRCOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // The false here keeps the inflater from attaching; when attachToParent is true, the
        // addView below adds the root to parent, which must then be non-null.
        View root = inflater.inflate(R.layout.activity_r_c_order_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRCOrderListBinding bind(@NonNull View rootView) {
        // Holds the ID being searched at each step, so a failed step leaves it naming the missing
        // view.
        int id;
        missingId: {
            View appPar;
            id = R.id.appPar;
            appPar = rootView.findViewById(id);
            if (appPar != null) {
                // The appPar view is wrapped in its own binding before the remaining four lookups.
                ActivityBarTransparentBinding binding_appPar = ActivityBarTransparentBinding.bind(appPar);
                id = R.id.llHintNoData;
                LinearLayout llHintNoData = rootView.findViewById(id);
                if (llHintNoData != null) {
                    id = R.id.recyclerView;
                    RecyclerView recyclerView = rootView.findViewById(id);
                    if (recyclerView != null) {
                        id = R.id.refreshLayout;
                        SmartRefreshLayout refreshLayout = rootView.findViewById(id);
                        if (refreshLayout != null) {
                            id = R.id.tvBuyGroup;
                            TextView tvBuyGroup = rootView.findViewById(id);
                            if (tvBuyGroup != null) {
                                // Only reached when all five lookups succeed; the cast throws
                                // ClassCastException if the root is not a LinearLayout.
                                return new ActivityRCOrderListBinding((LinearLayout) rootView, binding_appPar,
                                        llHintNoData, recyclerView, refreshLayout, tvBuyGroup);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // For example, if refreshLayout is absent, id equals R.id.refreshLayout, and this yields a
        // name such as com.melsano.tbxapp:id/refreshLayout for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
