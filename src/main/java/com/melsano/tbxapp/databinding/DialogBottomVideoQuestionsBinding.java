/*
 * Binds the dialog_bottom_video_questions layout to a close image, a ListView, a RelativeLayout
 * and a title text view. Both inflate methods finish in bind, which looks up each child by ID and
 * either builds an instance holding all four or throws with the missing ID. Once constructed, the
 * public final fields never change and are never null.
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

public final class DialogBottomVideoQuestionsBinding implements ViewBinding {
    /**
     * Exposed through getRoot; bind casts its argument to LinearLayout, so another root type fails
     * with a ClassCastException.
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
     * Instances come only from bind, which calls this after every lookup has succeeded.
     */
    private DialogBottomVideoQuestionsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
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
    public static DialogBottomVideoQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBottomVideoQuestionsBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always passed as false so that inflating and attaching stay separate. A
        // non-null parent still gives root its layout params, and attachToParent true with a null
        // parent cannot be attached.
        View root = inflater.inflate(R.layout.dialog_bottom_video_questions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBottomVideoQuestionsBinding bind(@NonNull View rootView) {
        int id;
        // Updating id before each findViewById means a break leaves the first missing ID in id.
        // With tv_hint_title absent, the other three are found, id ends as R.id.tv_hint_title, and
        // that ID is reported.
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

            return new DialogBottomVideoQuestionsBinding((LinearLayout) rootView, imgClose, lvSyncVideo,
                    reTop, tvHintTitle);
        }
        // The resource name in the message identifies the layout entry that failed to match; no
        // partly filled binding is ever returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
