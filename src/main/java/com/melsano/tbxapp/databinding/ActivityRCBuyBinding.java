/*
 * Binds the activity_r_c_buy layout to typed references for a RelativeLayout root and ten
 * children. The inflate overloads create the tree and hand its root to bind. bind searches the IDs
 * in declaration order. It builds two nested bindings, ActivityBarTransparentBinding for appPar
 * and LayoutVipPageBottomUiLianXuBinding for includeBottomUi, and stores the remaining views as
 * found. A missing view stops binding with a NullPointerException that names the first ID not
 * found, so a returned binding never has an empty field.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

public final class ActivityRCBuyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A nested binding built from the view with ID appPar, not the view itself.
     */
    @NonNull
    public final ActivityBarTransparentBinding appPar;

    /**
     * A nested binding created by LayoutVipPageBottomUiLianXuBinding.bind from the view found
     * under includeBottomUi.
     */
    @NonNull
    public final LayoutVipPageBottomUiLianXuBinding includeBottomUi;

    /**
     * Typed as a plain View, so only View members are available without a cast.
     */
    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout llRight;

    @NonNull
    public final LinearLayout llTxt;

    @NonNull
    public final RelativeLayout reBuyInfo;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvKf;

    @NonNull
    public final TextView tvOrderPrice;

    private ActivityRCBuyBinding(@NonNull RelativeLayout rootView, @NonNull ActivityBarTransparentBinding appPar,
                                 @NonNull LayoutVipPageBottomUiLianXuBinding includeBottomUi, @NonNull View line,
                                 @NonNull LinearLayout llRight, @NonNull LinearLayout llTxt,
                                 @NonNull RelativeLayout reBuyInfo, @NonNull RecyclerView recyclerView,
                                 @NonNull TextView tvCount, @NonNull TextView tvKf,
                                 @NonNull TextView tvOrderPrice) {
        this.rootView = rootView;
        this.appPar = appPar;
        this.includeBottomUi = includeBottomUi;
        this.line = line;
        this.llRight = llRight;
        this.llTxt = llTxt;
        this.reBuyInfo = reBuyInfo;
        this.recyclerView = recyclerView;
        this.tvCount = tvCount;
        this.tvKf = tvKf;
        this.tvOrderPrice = tvOrderPrice;
    }

    /**
     * Returns the root cast to RelativeLayout in bind; this is the view a caller displays or
     * attaches.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRCBuyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRCBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A parent, if given, is used only for layout params; attachToParent is forced to false
        // here, and the explicit addView below does the attaching.
        View root = inflater.inflate(R.layout.activity_r_c_buy, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRCBuyBinding bind(@NonNull View rootView) {
        // Tracks the ID of the current lookup so that the throw at the end can name the view that
        // was not found.
        int id;
        missingId: {
            View appPar;
            id = R.id.appPar;
            appPar = rootView.findViewById(id);
            if (appPar != null) {
                // Each nested binding is built as soon as its view is found, before the later
                // lookups run, so it exists even when a later view turns out to be missing.
                ActivityBarTransparentBinding binding_appPar = ActivityBarTransparentBinding.bind(appPar);
                id = R.id.includeBottomUi;
                View includeBottomUi = rootView.findViewById(id);
                if (includeBottomUi != null) {
                    LayoutVipPageBottomUiLianXuBinding binding_includeBottomUi = LayoutVipPageBottomUiLianXuBinding.bind(includeBottomUi);
                    id = R.id.line;
                    View line = rootView.findViewById(id);
                    // A null line leaves through an explicit break, while every other null check
                    // falls out of the nested ifs to the end of the labeled block. Both paths
                    // reach the same throw with id set to the failed lookup.
                    if (line == null) {
                        break missingId;
                    }

                    id = R.id.llRight;
                    LinearLayout llRight = rootView.findViewById(id);
                    if (llRight != null) {
                        id = R.id.llTxt;
                        LinearLayout llTxt = rootView.findViewById(id);
                        if (llTxt != null) {
                            id = R.id.reBuyInfo;
                            RelativeLayout reBuyInfo = rootView.findViewById(id);
                            if (reBuyInfo != null) {
                                id = R.id.recyclerView;
                                RecyclerView recyclerView = rootView.findViewById(id);
                                if (recyclerView != null) {
                                    id = R.id.tvCount;
                                    TextView tvCount = rootView.findViewById(id);
                                    if (tvCount != null) {
                                        id = R.id.tvKf;
                                        TextView tvKf = rootView.findViewById(id);
                                        if (tvKf != null) {
                                            id = R.id.tvOrderPrice;
                                            TextView tvOrderPrice = rootView.findViewById(id);
                                            if (tvOrderPrice != null) {
                                                // Reached only when all ten lookups succeed; the
                                                // root cast throws ClassCastException if the layout
                                                // root is not a RelativeLayout.
                                                return new ActivityRCBuyBinding((RelativeLayout) rootView, binding_appPar,
                                                        binding_includeBottomUi, line, llRight, llTxt, reBuyInfo, recyclerView,
                                                        tvCount, tvKf, tvOrderPrice);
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
        // For example, with tvOrderPrice absent, id is R.id.tvOrderPrice and the message reads
        // "Missing required view with ID: " followed by its resource name, such as
        // com.melsano.tbxapp:id/tvOrderPrice.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
