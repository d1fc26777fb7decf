/*
 * Binds the views of the activity_uc_order layout to typed final fields, so callers can reach them
 * without repeated lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind finds each required child by id, wraps the nested app bar in its own binding, and hands
 * everything to the private constructor. The first missing view stops the search and is reported
 * by name in a NullPointerException.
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

public final class ActivityUcOrderBinding implements ViewBinding {

    private final LinearLayout rootView;
    public final ActivityBar1Binding appBar;
    /**
     * This is the root view itself rather than a child found by id, so it is the same object that
     * getRoot returns.
     */
    public final LinearLayout llParent;
    public final ListView lvOrder;
    public final SmartRefreshLayout refreshLayout;
    public final TextView tvNoData;
    public final TextView tvOsAll;
    public final TextView tvOsCancel;
    public final TextView tvOsComplete;
    public final TextView tvOsRefunded;
    public final TextView tvOsUnpaid;

    /**
     * Private, so instances come only from bind, which has already checked that no argument is
     * null.
     */
    private ActivityUcOrderBinding(@NonNull LinearLayout rootView,
                                   @NonNull ActivityBar1Binding appBar,
                                   @NonNull LinearLayout llParent,
                                   @NonNull ListView lvOrder,
                                   @NonNull SmartRefreshLayout refreshLayout,
                                   @NonNull TextView tvNoData,
                                   @NonNull TextView tvOsAll,
                                   @NonNull TextView tvOsCancel,
                                   @NonNull TextView tvOsComplete,
                                   @NonNull TextView tvOsRefunded,
                                   @NonNull TextView tvOsUnpaid) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.llParent = llParent;
        this.lvOrder = lvOrder;
        this.refreshLayout = refreshLayout;
        this.tvNoData = tvNoData;
        this.tvOsAll = tvOsAll;
        this.tvOsCancel = tvOsCancel;
        this.tvOsComplete = tvOsComplete;
        this.tvOsRefunded = tvOsRefunded;
        this.tvOsUnpaid = tvOsUnpaid;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUcOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUcOrderBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout parameters generated for it; attaching
        // is done below with addView, which needs a non-null parent whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_uc_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUcOrderBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Any break inside this labeled block skips the constructor call and drops to the error
        // path below, with id still holding the id that failed.
        missingId:
        {
            id = R.id.appBar;
            View appBar = rootView.findViewById(id);
            if (appBar == null) {
                break missingId;
            }
            // The app bar is bound through its own binding class, so the nested layout's lookups
            // run here too.
            ActivityBar1Binding binding_appBar = ActivityBar1Binding.bind(appBar);

            // The cast requires the layout's root to be a LinearLayout; any other root type fails
            // with ClassCastException before the remaining lookups run.
            LinearLayout llParent = (LinearLayout) rootView;

            id = R.id.lvOrder;
            ListView lvOrder = (ListView) rootView.findViewById(id);
            if (lvOrder == null) {
                break missingId;
            }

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

            id = R.id.tvOsAll;
            TextView tvOsAll = (TextView) rootView.findViewById(id);
            if (tvOsAll == null) {
                break missingId;
            }

            id = R.id.tvOsCancel;
            TextView tvOsCancel = (TextView) rootView.findViewById(id);
            if (tvOsCancel == null) {
                break missingId;
            }

            id = R.id.tvOsComplete;
            TextView tvOsComplete = (TextView) rootView.findViewById(id);
            if (tvOsComplete == null) {
                break missingId;
            }

            id = R.id.tvOsRefunded;
            TextView tvOsRefunded = (TextView) rootView.findViewById(id);
            if (tvOsRefunded == null) {
                break missingId;
            }

            // Example: if tvOsRefunded were absent, its check would break with id equal to
            // R.id.tvOsRefunded, this lookup would never run, and the error would name
            // tvOsRefunded.
            id = R.id.tvOsUnpaid;
            TextView tvOsUnpaid = (TextView) rootView.findViewById(id);
            if (tvOsUnpaid == null) {
                break missingId;
            }

            return new ActivityUcOrderBinding((LinearLayout) rootView, binding_appBar, llParent,
                    lvOrder, refreshLayout, tvNoData, tvOsAll, tvOsCancel, tvOsComplete, tvOsRefunded,
                    tvOsUnpaid);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
