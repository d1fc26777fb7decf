/*
 * Binds the coupon-list screen. inflate builds activity_coupon_list_tabs and hands the result to
 * bind, which resolves each child view by id in a fixed order: first the three title-bar views,
 * which it packs into the nested TitleBar, then the tabs, refresh layout, list and empty view. The
 * first lookup that comes back null stops the walk and becomes a NullPointerException naming that
 * id. Callers may also call bind directly on a view they inflated themselves.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBindings;

/**
 * Coupon list screen: title bar, the three status tabs (all / status 2 / status 3), the refreshable
 * list and the empty view.
 */
public final class CouponListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Groups the title-bar container with its back button and title; bind assembles it from three
     * separate lookups.
     */
    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tabAll;

    @NonNull
    public final TextView tabStatus2;

    @NonNull
    public final TextView tabStatus3;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView emptyView;

    public CouponListBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar, @NonNull TextView tabAll,
            @NonNull TextView tabStatus2, @NonNull TextView tabStatus3, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RecyclerView recyclerView, @NonNull TextView emptyView) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.tabAll = tabAll;
        this.tabStatus2 = tabStatus2;
        this.tabStatus3 = tabStatus3;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CouponListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root gets no layout params from a parent and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent with attach set to false, so the root still gets layout params
        // from parent, then adds it by hand below. When attachToParent is true, parent must be
        // non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_coupon_list_tabs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view by id; a missing one ends in a NullPointerException naming its id.
     */
    @NonNull
    public static CouponListBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up, so a break leaves it naming the missing view.
        int id;
        missingId: {
            id = R.id.titleBar;
            View titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }

            // goBack and title are looked up from rootView, not from titleBarView, so they need
            // only lie somewhere under the root.
            id = R.id.goBack;
            ImageView goBack = ViewBindings.findChildViewById(rootView, id);
            if (goBack == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // The title-bar binding is assembled only after all three of its views are found, and
            // before any tab lookup.
            TitleBar titleBar = new TitleBar(titleBarView, goBack, title);

            id = R.id.tabAll;
            TextView tabAll = ViewBindings.findChildViewById(rootView, id);
            if (tabAll == null) {
                break missingId;
            }

            id = R.id.tabStatus2;
            TextView tabStatus2 = ViewBindings.findChildViewById(rootView, id);
            if (tabStatus2 == null) {
                break missingId;
            }

            id = R.id.tabStatus3;
            TextView tabStatus3 = ViewBindings.findChildViewById(rootView, id);
            if (tabStatus3 == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.emptyView;
            TextView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            // The root is cast rather than looked up; a root that is not a LinearLayout throws
            // ClassCastException here.
            return new CouponListBinding((LinearLayout) rootView, titleBar, tabAll, tabStatus2, tabStatus3,
                    refreshLayout, recyclerView, emptyView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The screen's title bar (@id/titleBar) with its back button (@id/goBack) and title (@id/title).
     */
    public static final class TitleBar implements ViewBinding {
        /**
         * Typed only as View, since the title-bar container is found by id without a cast to a
         * layout class.
         */
        @NonNull
        public final View rootView;

        @NonNull
        public final ImageView goBack;

        @NonNull
        public final TextView title;

        public TitleBar(@NonNull View rootView, @NonNull ImageView goBack, @NonNull TextView title) {
            this.rootView = rootView;
            this.goBack = goBack;
            this.title = title;
        }

        @Override
        @NonNull
        public View getRoot() {
            return rootView;
        }
    }
}
