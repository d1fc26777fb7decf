/*
 * Holds the views of an order-detail dialog under a RelativeLayout root as final fields for the
 * dialog to fill: a close button, then texts for order number, date, payment method, amounts and
 * status.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View holder for the layout that OrderDetailDialog builds by hand: it looks the views up itself
 * and hands them over in this order; the first one is the root.
 */
public final class OrderDetailBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvOrderNo;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvPaymentMethod;

    @NonNull
    public final TextView tvAll;

    @NonNull
    public final TextView tvCoupon;

    @NonNull
    public final TextView tvTotal;

    @NonNull
    public final TextView tvStatus;

    /**
     * Arguments are matched by position only. Since most of them are TextViews, swapping two still
     * compiles but fills the wrong field.
     */
    public OrderDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose, @NonNull TextView tvOrderNo, @NonNull TextView tvDate, @NonNull TextView tvPaymentMethod, @NonNull TextView tvAll, @NonNull TextView tvCoupon, @NonNull TextView tvTotal, @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvOrderNo = tvOrderNo;
        this.tvDate = tvDate;
        this.tvPaymentMethod = tvPaymentMethod;
        this.tvAll = tvAll;
        this.tvCoupon = tvCoupon;
        this.tvTotal = tvTotal;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The RelativeLayout root is returned as a plain View, which is what the ViewBinding
        // contract asks for.
        return rootView;
    }
}
