/*
 * Holds typed references to a sign-in calendar screen: navigation images, a RecyclerView and eight
 * TextViews under a RelativeLayout root. The constructor copies each argument into its final field
 * and getRoot returns the root; no view is found or altered here.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View holder for the layout that SignInActivity builds by hand: it looks the views up itself
 * and hands them over in this order; the first one is the root.
 */
public final class SignInBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView btnGoBack;

    @NonNull
    public final ImageView ivNext;

    @NonNull
    public final ImageView ivPrev;

    /**
     * rvDays shows nothing until the caller sets a layout manager and adapter on it; this class
     * only holds the reference.
     */
    @NonNull
    public final RecyclerView rvDays;

    @NonNull
    public final TextView tvMonth;

    /**
     * tvTotal1 to tvTotal3 are three separate fields of one type, so the constructor order alone
     * decides which view each name holds.
     */
    @NonNull
    public final TextView tvTotal1;

    @NonNull
    public final TextView tvTotal2;

    @NonNull
    public final TextView tvTotal3;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final TextView tvPaidRules;

    @NonNull
    public final TextView tvSingIn;

    @NonNull
    public final TextView tvSingInRules;

    /**
     * All thirteen references are stored without null checks, and the argument order must match
     * the views the caller looked up.
     */
    public SignInBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnGoBack, @NonNull ImageView ivNext, @NonNull ImageView ivPrev, @NonNull RecyclerView rvDays, @NonNull TextView tvMonth, @NonNull TextView tvTotal1, @NonNull TextView tvTotal2, @NonNull TextView tvTotal3, @NonNull TextView tvEmpty, @NonNull TextView tvPaidRules, @NonNull TextView tvSingIn, @NonNull TextView tvSingInRules) {
        this.rootView = rootView;
        this.btnGoBack = btnGoBack;
        this.ivNext = ivNext;
        this.ivPrev = ivPrev;
        this.rvDays = rvDays;
        this.tvMonth = tvMonth;
        this.tvTotal1 = tvTotal1;
        this.tvTotal2 = tvTotal2;
        this.tvTotal3 = tvTotal3;
        this.tvEmpty = tvEmpty;
        this.tvPaidRules = tvPaidRules;
        this.tvSingIn = tvSingIn;
        this.tvSingInRules = tvSingInRules;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
