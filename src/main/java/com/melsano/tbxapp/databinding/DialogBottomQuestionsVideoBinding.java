/*
 * Binds the dialog_bottom_questions_video layout to typed fields for a close image, a ListView, a
 * RelativeLayout and a title text view. inflate produces the view hierarchy and hands it to bind,
 * which resolves all four children by ID before it builds an instance. A missing child ends with
 * an exception that names the ID, so the public fields are always set once an object exists.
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

public final class DialogBottomQuestionsVideoBinding implements ViewBinding {
    /**
     * bind casts its argument to LinearLayout, so the layout's root has to be a LinearLayout or
     * binding fails with a ClassCastException.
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
     * Reached only from bind, after all four lookups have returned non-null views.
     */
    private DialogBottomQuestionsVideoBinding(@NonNull LinearLayout rootView,
                                              @NonNull ImageView imgClose, @NonNull ListView lvSyncVideo,
                                              @NonNull RelativeLayout reTop, @NonNull TextView tvHintTitle) {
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
    public static DialogBottomQuestionsVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBottomQuestionsVideoBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; parent only provides layout params, and the separate
        // addView call below does the attaching when attachToParent is true, in which case parent
        // must not be null.
        View root = inflater.inflate(R.layout.dialog_bottom_questions_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBottomQuestionsVideoBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so on a break it holds the ID that was not found. If
        // re_top is missing, img_close and lv_sync_video succeed, id becomes R.id.re_top, and
        // tv_hint_title is never searched.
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

            return new DialogBottomQuestionsVideoBinding((LinearLayout) rootView, imgClose, lvSyncVideo,
                    reTop, tvHintTitle);
        }
        // Resolves the failing ID to its resource name and reports it as a NullPointerException
        // rather than returning null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
