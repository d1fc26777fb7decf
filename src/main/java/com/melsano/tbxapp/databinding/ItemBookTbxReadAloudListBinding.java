/*
 * Binds the item_book_tbx_read_aloud_list layout, exposing its LinearLayout root and ten children
 * as final fields with the same names and types as ItemBookTbxAudioListBinding. inflate inflates
 * the layout, attaches it only when asked, and passes the root to bind. bind walks the ten ids in
 * a fixed order, breaks to a shared error path at the first one not found, and otherwise builds
 * the instance through the private constructor. Because the lookups are checked before
 * construction, a returned instance never holds a null view.
 */
package com.melsano.tbxapp.databinding;

import com.melsano.tbxapp.R;

public final class ItemBookTbxReadAloudListBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootView;

    /**
     * RoundImageView is a project widget; the view under R.id.icon must be of that class or bind
     * throws ClassCastException at the lookup.
     */
    @androidx.annotation.NonNull
    public final com.melsano.tbxapp.widget.RoundImageView icon;

    @androidx.annotation.NonNull
    public final android.widget.ImageView imgAudio;

    @androidx.annotation.NonNull
    public final android.widget.ImageView imgCheckbox;

    @androidx.annotation.NonNull
    public final android.widget.ImageView imgIsDownloaded;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llCount;

    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout relativeLayout;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvAddBookshelf;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvBuy;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvClickCount;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Only bind calls this, with arguments in the same order as the fields are declared.
     */
    private ItemBookTbxReadAloudListBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootView, @androidx.annotation.NonNull com.melsano.tbxapp.widget.RoundImageView icon, @androidx.annotation.NonNull android.widget.ImageView imgAudio, @androidx.annotation.NonNull android.widget.ImageView imgCheckbox, @androidx.annotation.NonNull android.widget.ImageView imgIsDownloaded, @androidx.annotation.NonNull android.widget.LinearLayout llCount, @androidx.annotation.NonNull android.widget.RelativeLayout relativeLayout, @androidx.annotation.NonNull android.widget.TextView tvAddBookshelf, @androidx.annotation.NonNull android.widget.TextView tvBuy, @androidx.annotation.NonNull android.widget.TextView tvClickCount, @androidx.annotation.NonNull android.widget.TextView tvTitle) {
        this.rootView = rootView;
        this.icon = icon;
        this.imgAudio = imgAudio;
        this.imgCheckbox = imgCheckbox;
        this.imgIsDownloaded = imgIsDownloaded;
        this.llCount = llCount;
        this.relativeLayout = relativeLayout;
        this.tvAddBookshelf = tvAddBookshelf;
        this.tvBuy = tvBuy;
        this.tvClickCount = tvClickCount;
        this.tvTitle = tvTitle;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Without a parent, the root's layout_ attributes are ignored by the inflater, so the root has
     * no LayoutParams until a container adds it.
     */
    @androidx.annotation.NonNull
    public static ItemBookTbxReadAloudListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemBookTbxReadAloudListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // The false argument keeps the inflater from attaching, so root is the item layout itself;
        // attaching is left to the explicit addView below.
        android.view.View root = inflater.inflate(R.layout.item_book_tbx_read_aloud_list, parent, false);
        // A true flag with a null parent fails here on addView, so callers asking to attach must
        // pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemBookTbxReadAloudListBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Set before each lookup, so after a break it still holds the id that returned null.
        int id;
        missingId: {
            id = R.id.icon;
            com.melsano.tbxapp.widget.RoundImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.imgAudio;
            android.widget.ImageView imgAudio = rootView.findViewById(id);
            if (imgAudio == null) {
                break missingId;
            }

            id = R.id.imgCheckbox;
            android.widget.ImageView imgCheckbox = rootView.findViewById(id);
            if (imgCheckbox == null) {
                break missingId;
            }

            // Ids are spelled as in the layout file, mixing img_is_downloaded and ll_count with
            // camelCase ids such as imgAudio.
            id = R.id.img_is_downloaded;
            android.widget.ImageView imgIsDownloaded = rootView.findViewById(id);
            if (imgIsDownloaded == null) {
                break missingId;
            }

            id = R.id.ll_count;
            android.widget.LinearLayout llCount = rootView.findViewById(id);
            if (llCount == null) {
                break missingId;
            }

            id = R.id.relativeLayout;
            android.widget.RelativeLayout relativeLayout = rootView.findViewById(id);
            if (relativeLayout == null) {
                break missingId;
            }

            id = R.id.tvAddBookshelf;
            android.widget.TextView tvAddBookshelf = rootView.findViewById(id);
            if (tvAddBookshelf == null) {
                break missingId;
            }

            id = R.id.tvBuy;
            android.widget.TextView tvBuy = rootView.findViewById(id);
            if (tvBuy == null) {
                break missingId;
            }

            id = R.id.tvClickCount;
            android.widget.TextView tvClickCount = rootView.findViewById(id);
            if (tvClickCount == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            android.widget.TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Runs only when every lookup succeeded; the cast requires the layout's root to be a
            // LinearLayout.
            return new ItemBookTbxReadAloudListBinding((android.widget.LinearLayout) rootView, icon, imgAudio,
                    imgCheckbox, imgIsDownloaded, llCount, relativeLayout, tvAddBookshelf, tvBuy, tvClickCount, tvTitle);
        }
        // getResourceName maps the failing int id to its package:type/entry name, so the message
        // shows for example com.melsano.tbxapp:id/tvClickCount instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
