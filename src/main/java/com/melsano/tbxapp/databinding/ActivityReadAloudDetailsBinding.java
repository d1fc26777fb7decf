/*
 * Binds the activity_read_aloud_details layout to typed references for a LinearLayout root, a
 * nested ActivityBar1Binding, the app's RoundImageView and MyListView widgets, four TextViews and
 * an llParent reference. inflate creates the view tree and calls bind. bind searches the IDs in a
 * fixed order, takes llParent as the root itself rather than by lookup, and passes the results to
 * the private constructor. A null from any lookup makes bind throw with that view's resource name,
 * so callers never receive a binding with an empty field.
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
import com.melsano.tbxapp.widget.MyListView;
import com.melsano.tbxapp.widget.RoundImageView;

public final class ActivityReadAloudDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ActivityBar1Binding appBar;

    /**
     * Typed as the app's own RoundImageView, so the view found under icon must be of that class
     * for the assignment in bind to succeed.
     */
    @NonNull
    public final RoundImageView icon;

    @NonNull
    public final MyListView listView;

    /**
     * Always the same object as rootView; bind takes it from the root instead of looking it up by
     * ID.
     */
    @NonNull
    public final LinearLayout llParent;

    @NonNull
    public final TextView tvAddBookshelf;

    @NonNull
    public final TextView tvBookTitle;

    @NonNull
    public final TextView tvClickCount;

    @NonNull
    public final TextView tvPurchase;

    private ActivityReadAloudDetailsBinding(@NonNull LinearLayout rootView, @NonNull ActivityBar1Binding appBar,
                                            @NonNull RoundImageView icon, @NonNull MyListView listView,
                                            @NonNull LinearLayout llParent, @NonNull TextView tvAddBookshelf,
                                            @NonNull TextView tvBookTitle, @NonNull TextView tvClickCount,
                                            @NonNull TextView tvPurchase) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.icon = icon;
        this.listView = listView;
        this.llParent = llParent;
        this.tvAddBookshelf = tvAddBookshelf;
        this.tvBookTitle = tvBookTitle;
        this.tvClickCount = tvClickCount;
        this.tvPurchase = tvPurchase;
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
    public static ActivityReadAloudDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attaching, so the root is created on its own without
        // container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReadAloudDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // The inflater never attaches here; parent only contributes layout params, and the addView
        // below does the attaching.
        View root = inflater.inflate(R.layout.activity_read_aloud_details, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReadAloudDetailsBinding bind(@NonNull View rootView) {
        // Holds the ID of the current lookup so that the exception at the end names the first
        // missing view.
        int id;
        missingId: {
            View appBar;
            id = R.id.appBar;
            appBar = rootView.findViewById(id);
            if (appBar != null) {
                // The app bar view is wrapped in its binding right away, before icon and listView
                // are looked up.
                ActivityBar1Binding binding_appBar = ActivityBar1Binding.bind(appBar);
                id = R.id.icon;
                RoundImageView icon = rootView.findViewById(id);
                if (icon != null) {
                    id = R.id.listView;
                    MyListView listView = rootView.findViewById(id);
                    if (listView != null) {
                        // The root is cast here, after appBar, icon and listView have been found.
                        // A root of another type therefore throws ClassCastException at this
                        // point, while an earlier missing view still produces the missing-view
                        // exception.
                        LinearLayout llParent = (LinearLayout) rootView;

                        id = R.id.tvAddBookshelf;
                        TextView tvAddBookshelf = rootView.findViewById(id);
                        if (tvAddBookshelf != null) {
                            id = R.id.tvBookTitle;
                            TextView tvBookTitle = rootView.findViewById(id);
                            if (tvBookTitle != null) {
                                id = R.id.tvClickCount;
                                TextView tvClickCount = rootView.findViewById(id);
                                if (tvClickCount != null) {
                                    id = R.id.tvPurchase;
                                    TextView tvPurchase = rootView.findViewById(id);
                                    if (tvPurchase != null) {
                                        // llParent fills both the private root and the public
                                        // llParent field, so both refer to one LinearLayout.
                                        return new ActivityReadAloudDetailsBinding(llParent, binding_appBar, icon,
                                                listView, llParent, tvAddBookshelf, tvBookTitle, tvClickCount,
                                                tvPurchase);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Each failed null check leaves the nested ifs and arrives here with id still set to
            // the lookup that failed.
            break missingId;
        }
        // For example, if tvPurchase is missing, id is R.id.tvPurchase and the message ends with a
        // name such as com.melsano.tbxapp:id/tvPurchase.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
