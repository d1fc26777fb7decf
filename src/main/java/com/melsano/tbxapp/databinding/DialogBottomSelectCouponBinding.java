/*
 * Binds the dialog_bottom_select_coupon layout to a close image, a plain view, a RecyclerView and
 * a title text view. inflate builds the hierarchy and delegates to bind, which finds each child by
 * ID in a fixed order. An instance is created only when all four are present; otherwise bind
 * throws with the name of the first missing ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

public final class DialogBottomSelectCouponBinding implements ViewBinding {
    /**
     * bind casts its argument to RelativeLayout, so this layout's root must be of that type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final View line;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private and called only from bind once every view has been found, so none of the final
     * fields is null.
     */
    private DialogBottomSelectCouponBinding(@NonNull RelativeLayout rootView,
                                            @NonNull ImageView imgClose, @NonNull View line,
                                            @NonNull RecyclerView recyclerView, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.line = line;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBottomSelectCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBottomSelectCouponBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view; parent only supplies layout params, and addView
        // below attaches it when attachToParent is true, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.dialog_bottom_select_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBottomSelectCouponBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID of the lookup in progress, so a break reports exactly the view
        // that was missing. If recyclerView is absent, imgClose and line are found first and the
        // error names R.id.recyclerView.
        missingId:
        {
            id = R.id.imgClose;
            ImageView imgClose = rootView.findViewById(id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.line;
            // Typed as a plain View, so a view of any class with this ID passes; only its presence
            // is checked.
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogBottomSelectCouponBinding((RelativeLayout) rootView, imgClose, line,
                    recyclerView, tvTitle);
        }
        // Converts the failing ID to its resource name for a message thrown as a
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
