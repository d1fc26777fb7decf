/*
 * Binds the dialog_bottom_read_video_kc layout to a close image, a ListView, a RelativeLayout and
 * a title text view. Inflating with or without a parent always ends in bind, which looks the four
 * children up by ID in order and refuses to build an instance if any one is absent. The fields are
 * final and non-null from construction onward, so callers can use them without checking.
 */
package com.melsano.tbxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

public final class DialogBottomReadVideoKcBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind requires the root to be a LinearLayout and casts to it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final ListView lvSyncVideo;

    @NonNull
    public final RelativeLayout reTop;

    @NonNull
    public final TextView tvHintTitle;

    /**
     * Only bind calls this, and only after it has found every view passed in.
     */
    private DialogBottomReadVideoKcBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
                                           @NonNull ListView lvSyncVideo, @NonNull RelativeLayout reTop,
                                           @NonNull TextView tvHintTitle) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.lvSyncVideo = lvSyncVideo;
        this.reTop = reTop;
        this.tvHintTitle = tvHintTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBottomReadVideoKcBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBottomReadVideoKcBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never delegated to the inflater; parent, if given, only shapes the layout
        // params, and the addView below attaches the view when asked, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.dialog_bottom_read_video_kc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBottomReadVideoKcBinding bind(@NonNull View rootView) {
        int id;
        // Each step records its ID before the lookup, so leaving the block early leaves id naming
        // the first absent view. With lv_sync_video missing, only img_close is found, id equals
        // R.id.lv_sync_video, and the error names that ID.
        missingId:
        {
            id = R.id.img_close;
            ImageView imgClose = rootView.findViewById(id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.lv_sync_video;
            ListView lvSyncVideo = rootView.findViewById(id);
            if (lvSyncVideo == null) {
                break missingId;
            }

            id = R.id.re_top;
            RelativeLayout reTop = rootView.findViewById(id);
            if (reTop == null) {
                break missingId;
            }

            id = R.id.tv_hint_title;
            TextView tvHintTitle = rootView.findViewById(id);
            if (tvHintTitle == null) {
                break missingId;
            }

            return new DialogBottomReadVideoKcBinding((LinearLayout) rootView, imgClose, lvSyncVideo,
                    reTop, tvHintTitle);
        }
        // The readable resource name makes the failure point to the layout entry that is missing.
        // Resources.NotFoundException is thrown instead if the ID itself cannot be resolved.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
