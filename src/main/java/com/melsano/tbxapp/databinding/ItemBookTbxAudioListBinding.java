/*
 * Binds the item_book_tbx_audio_list layout, exposing its LinearLayout root and ten children,
 * among them a RoundImageView icon, three ImageViews, a counter LinearLayout and four TextViews.
 * Callers reach an instance through inflate, which inflates and then calls bind, or through bind
 * on a view already inflated from this layout. bind looks up all ten children in declaration order
 * and returns only when every lookup succeeds, otherwise it throws with the name of the first
 * missing id. The field set matches ItemBookTbxReadAloudListBinding, but the two classes bind
 * different layouts and are separate types.
 */
package com.melsano.tbxapp.databinding;

import com.melsano.tbxapp.R;

public final class ItemBookTbxAudioListBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootView;

    /**
     * Found under R.id.icon, which resolves through the app's own R class imported above.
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
     * Each parameter is stored unchanged; the order here matches the argument order in bind's
     * return statement, so adding a view means changing both together.
     */
    private ItemBookTbxAudioListBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootView, @androidx.annotation.NonNull com.melsano.tbxapp.widget.RoundImageView icon, @androidx.annotation.NonNull android.widget.ImageView imgAudio, @androidx.annotation.NonNull android.widget.ImageView imgCheckbox, @androidx.annotation.NonNull android.widget.ImageView imgIsDownloaded, @androidx.annotation.NonNull android.widget.LinearLayout llCount, @androidx.annotation.NonNull android.widget.RelativeLayout relativeLayout, @androidx.annotation.NonNull android.widget.TextView tvAddBookshelf, @androidx.annotation.NonNull android.widget.TextView tvBuy, @androidx.annotation.NonNull android.widget.TextView tvClickCount, @androidx.annotation.NonNull android.widget.TextView tvTitle) {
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

    /**
     * Returns the LinearLayout that bind was given; adapters hand this view to the list as the
     * row.
     */
    @Override
    @androidx.annotation.NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ItemBookTbxAudioListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, the parent must be non-null because addView is called on it,
     * and the parent is what supplies LayoutParams for the root.
     */
    @androidx.annotation.NonNull
    public static ItemBookTbxAudioListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        android.view.View root = inflater.inflate(R.layout.item_book_tbx_audio_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemBookTbxAudioListBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Updated before each lookup so that whichever break fires, id names the view that was not
        // found.
        int id;
        // A labelled block lets each failed check break to one shared error path instead of
        // repeating the throw ten times.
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

            // Ids mix snake_case and camelCase spellings, and each lookup must use the exact
            // spelling from the layout file, not the field name.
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

            // Reached only if all ten lookups found their views; the cast throws
            // ClassCastException if the layout's root is not a LinearLayout.
            return new ItemBookTbxAudioListBinding((android.widget.LinearLayout) rootView, icon, imgAudio,
                    imgCheckbox, imgIsDownloaded, llCount, relativeLayout, tvAddBookshelf, tvBuy, tvClickCount, tvTitle);
        }
        // If, for example, tvBuy alone is missing, the loop breaks with id = R.id.tvBuy, and the
        // message ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
