/*
 * Wraps the inflated user information layout in one object of typed view references, so callers
 * don't look views up by id. Either inflate overload creates the layout from
 * R.layout.activity_user_info and passes it to bind. A caller can also pass an already inflated
 * view to bind directly. bind looks up every required view in a fixed order and calls the private
 * constructor only after all of them are found, so every reference in a finished binding is set.
 * The fields are final and assigned once, and getRoot returns the top LinearLayout for the caller
 * to show or attach.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.widget.RoundImageView;

/**
 * 用户信息设置界面
 */
public final class ActivityUserInfoBinding implements ViewBinding {
/**
 * Same object as llParent: bind passes the root view for both parameters.
 */
@NonNull
private final LinearLayout rootView;

@NonNull
public final ImageView imgBack;

@NonNull
public final RoundImageView imgHead;

@NonNull
public final ImageView imgRightIcon;

/**
 * Not found by id: bind casts the root view itself into this field, so it and getRoot refer to one
 * LinearLayout.
 */
@NonNull
public final LinearLayout llParent;

@NonNull
public final RelativeLayout reAvatar;

@NonNull
public final RelativeLayout reNickname;

@NonNull
public final RelativeLayout reSex;

@NonNull
public final TextView tvCj;

@NonNull
public final TextView tvCjDetails;

@NonNull
public final TextView tvCjOpen;

@NonNull
public final TextView tvId;

@NonNull
public final TextView tvNickname;

@NonNull
public final TextView tvPt;

@NonNull
public final TextView tvPtDetails;

@NonNull
public final TextView tvPtOpen;

@NonNull
public final TextView tvSex;

private ActivityUserInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
        @NonNull RoundImageView imgHead, @NonNull ImageView imgRightIcon,
        @NonNull LinearLayout llParent, @NonNull RelativeLayout reAvatar,
        @NonNull RelativeLayout reNickname, @NonNull RelativeLayout reSex, @NonNull TextView tvCj,
        @NonNull TextView tvCjDetails, @NonNull TextView tvCjOpen, @NonNull TextView tvId,
        @NonNull TextView tvNickname, @NonNull TextView tvPt, @NonNull TextView tvPtDetails,
        @NonNull TextView tvPtOpen, @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgHead = imgHead;
    this.imgRightIcon = imgRightIcon;
    this.llParent = llParent;
    this.reAvatar = reAvatar;
    this.reNickname = reNickname;
    this.reSex = reSex;
    this.tvCj = tvCj;
    this.tvCjDetails = tvCjDetails;
    this.tvCjOpen = tvCjOpen;
    this.tvId = tvId;
    this.tvNickname = tvNickname;
    this.tvPt = tvPt;
    this.tvPtDetails = tvPtDetails;
    this.tvPtOpen = tvPtOpen;
    this.tvSex = tvSex;
}

@Override
@NonNull
public LinearLayout getRoot() {
    return rootView;
}

@NonNull
public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no parent until the
    // caller sets it as content or adds it somewhere.
    return inflate(inflater, null, false);
}

@NonNull
public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the inflater can build layout parameters for its type, but attaching
    // is left to the next step. When attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup leave at once through break. id is assigned before
    // each findViewById, so after the break it still holds the view that was not found. Lookups
    // run in the order written, so only the first missing view is reported: if imgBack through
    // reSex exist but tvCj does not, id is R.id.tvCj when the block exits.
    missingId: {
        id = R.id.imgBack;
        ImageView imgBack = rootView.findViewById(id);
        if (imgBack == null) {
            break missingId;
        }

        id = R.id.imgHead;
        RoundImageView imgHead = rootView.findViewById(id);
        if (imgHead == null) {
            break missingId;
        }

        id = R.id.imgRightIcon;
        ImageView imgRightIcon = rootView.findViewById(id);
        if (imgRightIcon == null) {
            break missingId;
        }

        // The cast runs before the remaining lookups, so a root that is not a LinearLayout fails
        // here with ClassCastException, not with the missing-view message.
        LinearLayout llParent = (LinearLayout) rootView;

        id = R.id.reAvatar;
        RelativeLayout reAvatar = rootView.findViewById(id);
        if (reAvatar == null) {
            break missingId;
        }

        id = R.id.reNickname;
        RelativeLayout reNickname = rootView.findViewById(id);
        if (reNickname == null) {
            break missingId;
        }

        id = R.id.reSex;
        RelativeLayout reSex = rootView.findViewById(id);
        if (reSex == null) {
            break missingId;
        }

        id = R.id.tvCj;
        TextView tvCj = rootView.findViewById(id);
        if (tvCj == null) {
            break missingId;
        }

        id = R.id.tvCjDetails;
        TextView tvCjDetails = rootView.findViewById(id);
        if (tvCjDetails == null) {
            break missingId;
        }

        id = R.id.tvCjOpen;
        TextView tvCjOpen = rootView.findViewById(id);
        if (tvCjOpen == null) {
            break missingId;
        }

        id = R.id.tvId;
        TextView tvId = rootView.findViewById(id);
        if (tvId == null) {
            break missingId;
        }

        id = R.id.tvNickname;
        TextView tvNickname = rootView.findViewById(id);
        if (tvNickname == null) {
            break missingId;
        }

        id = R.id.tvPt;
        TextView tvPt = rootView.findViewById(id);
        if (tvPt == null) {
            break missingId;
        }

        id = R.id.tvPtDetails;
        TextView tvPtDetails = rootView.findViewById(id);
        if (tvPtDetails == null) {
            break missingId;
        }

        id = R.id.tvPtOpen;
        TextView tvPtOpen = rootView.findViewById(id);
        if (tvPtOpen == null) {
            break missingId;
        }

        id = R.id.tvSex;
        TextView tvSex = rootView.findViewById(id);
        if (tvSex == null) {
            break missingId;
        }

        // Reached only when all fifteen id lookups returned non-null views. The root is cast again
        // here for the rootView parameter.
        return new ActivityUserInfoBinding((LinearLayout) rootView, imgBack, imgHead, imgRightIcon,
                llParent, reAvatar, reNickname, reSex, tvCj, tvCjDetails, tvCjOpen, tvId,
                tvNickname, tvPt, tvPtDetails, tvPtOpen, tvSex);
    }
    // getResourceName turns the numeric id into its resource name for the message. The error is
    // raised as NullPointerException even though nothing was dereferenced, so a caller catching it
    // must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
