/*
 * Wraps the item_book_questions_sync_video layout and exposes its LinearLayout root plus four
 * child views as final fields, so callers skip repeated lookups. Either inflate overload inflates
 * the layout and passes the root to bind, or a caller can call bind directly on a view already
 * inflated from that layout. bind finds every child before the private constructor runs, so a
 * returned instance never holds a null view.
 */
package com.melsano.tbxapp.databinding;

import com.melsano.tbxapp.R;

public final class ItemBookQuestionsSyncVideoBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootView;

    @androidx.annotation.NonNull
    public final com.melsano.tbxapp.widget.RoundImageView imgBookIcon;

    @androidx.annotation.NonNull
    public final android.widget.ImageView imgVideoOrRead;

    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout reParent;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvBookName;

    /**
     * Only bind calls this, and only after every lookup has succeeded, which is why every field
     * can carry NonNull.
     */
    private ItemBookQuestionsSyncVideoBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootView, @androidx.annotation.NonNull com.melsano.tbxapp.widget.RoundImageView imgBookIcon, @androidx.annotation.NonNull android.widget.ImageView imgVideoOrRead, @androidx.annotation.NonNull android.widget.RelativeLayout reParent, @androidx.annotation.NonNull android.widget.TextView tvBookName) {
        this.rootView = rootView;
        this.imgBookIcon = imgBookIcon;
        this.imgVideoOrRead = imgVideoOrRead;
        this.reParent = reParent;
        this.tvBookName = tvBookName;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, the inflater drops the root's layout_ attributes, so the root has no
     * LayoutParams until some container adds it.
     */
    @androidx.annotation.NonNull
    public static ItemBookQuestionsSyncVideoBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemBookQuestionsSyncVideoBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Passing false here means the parent only supplies LayoutParams for the root, and the
        // addView below does the attaching, so a caller passing true must supply a non-null
        // parent.
        android.view.View root = inflater.inflate(R.layout.item_book_questions_sync_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemBookQuestionsSyncVideoBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the first view not
        // found; if img_book_icon exists but imgVideoOrRead does not, id is still
        // R.id.imgVideoOrRead at the break.
        int id;
        missingId: {
            id = R.id.img_book_icon;
            com.melsano.tbxapp.widget.RoundImageView imgBookIcon = rootView.findViewById(id);
            if (imgBookIcon == null) {
                break missingId;
            }

            id = R.id.imgVideoOrRead;
            android.widget.ImageView imgVideoOrRead = rootView.findViewById(id);
            if (imgVideoOrRead == null) {
                break missingId;
            }

            id = R.id.re_parent;
            android.widget.RelativeLayout reParent = rootView.findViewById(id);
            if (reParent == null) {
                break missingId;
            }

            id = R.id.tv_book_name;
            android.widget.TextView tvBookName = rootView.findViewById(id);
            if (tvBookName == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout, and any other root type
            // throws ClassCastException here.
            return new ItemBookQuestionsSyncVideoBinding((android.widget.LinearLayout) rootView, imgBookIcon,
                    imgVideoOrRead, reParent, tvBookName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
