/*
 * Binds the dialog_bottom_order_details layout to typed fields for its close image and eight text
 * views, so callers can reach them without their own lookups. Both inflate methods lead into bind,
 * and callers can also pass an already inflated view to bind directly. bind finds each required
 * child by ID in a fixed order and builds an instance only when every lookup succeeds; otherwise
 * it throws, so no instance ever holds a null field.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

public final class DialogBottomOrderDetailsBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot; bind casts its argument to RelativeLayout, so a
     * layout with a different root type fails there with a ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final TextView tvOrderCode;

    @NonNull
    public final TextView tvOrderCreateTime;

    @NonNull
    public final TextView tvOrderPayType;

    @NonNull
    public final TextView tvOrderPrice;

    @NonNull
    public final TextView tvOrderPriceCoupon;

    @NonNull
    public final TextView tvOrderPriceFk;

    @NonNull
    public final TextView tvOrderState;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so bind is the only place an instance is built, which means every final field was
     * found before it is set here.
     */
    private DialogBottomOrderDetailsBinding(@NonNull RelativeLayout rootView,
                                            @NonNull ImageView imgClose, @NonNull TextView tvOrderCode,
                                            @NonNull TextView tvOrderCreateTime, @NonNull TextView tvOrderPayType,
                                            @NonNull TextView tvOrderPrice, @NonNull TextView tvOrderPriceCoupon,
                                            @NonNull TextView tvOrderPriceFk, @NonNull TextView tvOrderState,
                                            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.tvOrderCode = tvOrderCode;
        this.tvOrderCreateTime = tvOrderCreateTime;
        this.tvOrderPayType = tvOrderPayType;
        this.tvOrderPrice = tvOrderPrice;
        this.tvOrderPriceCoupon = tvOrderPriceCoupon;
        this.tvOrderPriceFk = tvOrderPriceFk;
        this.tvOrderState = tvOrderState;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBottomOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBottomOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach; a non-null parent still supplies layout params
        // for root, and attaching happens below only on request, which requires parent to be
        // non-null.
        View root = inflater.inflate(R.layout.dialog_bottom_order_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose subtree holds the required IDs; findViewById checks the view itself
     * and its descendants.
     */
    @NonNull
    public static DialogBottomOrderDetailsBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before searching, so breaking out leaves id naming the
        // first missing view. For example, if tvOrderPayType is absent, the first three lookups
        // succeed, id becomes R.id.tvOrderPayType, the break skips the remaining lookups, and that
        // ID is the one reported below.
        missingId:
        {
            id = R.id.imgClose;
            ImageView imgClose = rootView.findViewById(id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.tvOrderCode;
            TextView tvOrderCode = rootView.findViewById(id);
            if (tvOrderCode == null) {
                break missingId;
            }

            id = R.id.tvOrderCreateTime;
            TextView tvOrderCreateTime = rootView.findViewById(id);
            if (tvOrderCreateTime == null) {
                break missingId;
            }

            id = R.id.tvOrderPayType;
            TextView tvOrderPayType = rootView.findViewById(id);
            if (tvOrderPayType == null) {
                break missingId;
            }

            id = R.id.tvOrderPrice;
            TextView tvOrderPrice = rootView.findViewById(id);
            if (tvOrderPrice == null) {
                break missingId;
            }

            id = R.id.tvOrderPriceCoupon;
            TextView tvOrderPriceCoupon = rootView.findViewById(id);
            if (tvOrderPriceCoupon == null) {
                break missingId;
            }

            id = R.id.tvOrderPriceFk;
            TextView tvOrderPriceFk = rootView.findViewById(id);
            if (tvOrderPriceFk == null) {
                break missingId;
            }

            id = R.id.tvOrderState;
            TextView tvOrderState = rootView.findViewById(id);
            if (tvOrderState == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogBottomOrderDetailsBinding((RelativeLayout) rootView, imgClose, tvOrderCode,
                    tvOrderCreateTime, tvOrderPayType, tvOrderPrice, tvOrderPriceCoupon, tvOrderPriceFk,
                    tvOrderState, tvTitle);
        }
        // getResourceName turns the numeric ID into its package:type/name form for the message,
        // and throws Resources.NotFoundException if the ID cannot be resolved.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
