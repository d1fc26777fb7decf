/*
 * Binds the views of the activity_uc_order_other layout to final fields: an app bar, a list inside
 * a SmartRefreshLayout, and a no-data text. Inflating hands the root to bind, which looks up each
 * child in a fixed order and builds the binding only once all of them are found. The first missing
 * id is turned into its resource name and thrown as a NullPointerException.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.melsano.tbxapp.R;

public final class ActivityUcOrderOtherBinding implements ViewBinding {

    private final LinearLayout rootView;
    public final ActivityBar1Binding appBar;
    /**
     * This is the root cast to LinearLayout, not a separate child, so it is the same object that
     * getRoot returns.
     */
    public final LinearLayout llParent;
    public final ListView lvOrder;
    public final SmartRefreshLayout refreshLayout;
    public final TextView tvNoData;

    private ActivityUcOrderOtherBinding(@NonNull LinearLayout rootView,
                                        @NonNull ActivityBar1Binding appBar,
                                        @NonNull LinearLayout llParent,
                                        @NonNull ListView lvOrder,
                                        @NonNull SmartRefreshLayout refreshLayout,
                                        @NonNull TextView tvNoData) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.llParent = llParent;
        this.lvOrder = lvOrder;
        this.refreshLayout = refreshLayout;
        this.tvNoData = tvNoData;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUcOrderOtherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUcOrderOtherBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching; addView below does that only on
        // request, and it needs a non-null parent in that case.
        View root = inflater.inflate(R.layout.activity_uc_order_other, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUcOrderOtherBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A break jumps past the constructor call to the throw, and id identifies the lookup that
        // came back null.
        missingId:
        {
            id = R.id.appBar;
            View appBar = rootView.findViewById(id);
            if (appBar == null) {
                break missingId;
            }
            ActivityBar1Binding binding_appBar = ActivityBar1Binding.bind(appBar);

            // Throws ClassCastException if the layout's root is not a LinearLayout, which happens
            // before the list lookup.
            LinearLayout llParent = (LinearLayout) rootView;

            id = R.id.lvOrder;
            ListView lvOrder = (ListView) rootView.findViewById(id);
            if (lvOrder == null) {
                break missingId;
            }

            // The checks stop at the first null, so if several views are missing, only the
            // earliest in this order is reported.
            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.tvNoData;
            TextView tvNoData = (TextView) rootView.findViewById(id);
            if (tvNoData == null) {
                break missingId;
            }

            return new ActivityUcOrderOtherBinding((LinearLayout) rootView, binding_appBar,
                    llParent, lvOrder, refreshLayout, tvNoData);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
