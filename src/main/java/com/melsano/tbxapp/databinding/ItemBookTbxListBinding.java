/*
 * Binds the item_book_tbx_list layout, exposing its LinearLayout root and twelve children as final
 * fields. The two inflate overloads inflate the layout without attaching it, optionally add it to
 * a parent, and then pass the root to bind. bind resolves the twelve ids one after another, stops
 * at the first that has no matching view, and reports that id by name in the thrown exception.
 * When every lookup succeeds, it builds the instance through the private constructor, so each
 * field refers to a view inside that one inflated tree.
 */
package com.melsano.tbxapp.databinding;

import com.melsano.tbxapp.R;

public final class ItemBookTbxListBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootView;

    /**
     * The same R.id.img_book_icon id that ItemBookQuestionsSyncVideoBinding uses, but looked up in
     * this layout's own tree.
     */
    @androidx.annotation.NonNull
    public final com.melsano.tbxapp.widget.RoundImageView imgBookIcon;

    @androidx.annotation.NonNull
    public final android.widget.ImageView imgCheckbox;

    @androidx.annotation.NonNull
    public final android.widget.ImageView imgIsDownloaded;

    @androidx.annotation.NonNull
    public final android.widget.ImageView imgVideoOrRead;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llCount;

    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout reParent;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvAddBookshelf;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvBookName;

    /**
     * Typed as ImageView although its name begins with tv, so callers must use image APIs on it
     * rather than setText.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageView tvBuy;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvHintSVip;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvPlayCount;

    /**
     * Also an ImageView despite the tv prefix; the view under R.id.tvSuperCombination must be an
     * ImageView or a subclass, or bind throws ClassCastException.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageView tvSuperCombination;

    /**
     * Takes thirteen views in the same order bind passes them; two neighbouring ImageView
     * parameters or several TextView parameters could be swapped without a type error, so the
     * order must be kept in step with bind.
     */
    private ItemBookTbxListBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootView, @androidx.annotation.NonNull com.melsano.tbxapp.widget.RoundImageView imgBookIcon, @androidx.annotation.NonNull android.widget.ImageView imgCheckbox, @androidx.annotation.NonNull android.widget.ImageView imgIsDownloaded, @androidx.annotation.NonNull android.widget.ImageView imgVideoOrRead, @androidx.annotation.NonNull android.widget.LinearLayout llCount, @androidx.annotation.NonNull android.widget.RelativeLayout reParent, @androidx.annotation.NonNull android.widget.TextView tvAddBookshelf, @androidx.annotation.NonNull android.widget.TextView tvBookName, @androidx.annotation.NonNull android.widget.ImageView tvBuy, @androidx.annotation.NonNull android.widget.TextView tvHintSVip, @androidx.annotation.NonNull android.widget.TextView tvPlayCount, @androidx.annotation.NonNull android.widget.ImageView tvSuperCombination) {
        this.rootView = rootView;
        this.imgBookIcon = imgBookIcon;
        this.imgCheckbox = imgCheckbox;
        this.imgIsDownloaded = imgIsDownloaded;
        this.imgVideoOrRead = imgVideoOrRead;
        this.llCount = llCount;
        this.reParent = reParent;
        this.tvAddBookshelf = tvAddBookshelf;
        this.tvBookName = tvBookName;
        this.tvBuy = tvBuy;
        this.tvHintSVip = tvHintSVip;
        this.tvPlayCount = tvPlayCount;
        this.tvSuperCombination = tvSuperCombination;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ItemBookTbxListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing false to the inflater means root is always the item layout itself and never the
     * parent, which bind depends on.
     */
    @androidx.annotation.NonNull
    public static ItemBookTbxListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        android.view.View root = inflater.inflate(R.layout.item_book_tbx_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemBookTbxListBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Tracks the current lookup, so the code after the labelled block knows which of the
        // twelve ids failed.
        int id;
        // Each null check breaks out of this block; falling off its end is impossible because the
        // final statement inside returns.
        missingId: {
            id = R.id.img_book_icon;
            com.melsano.tbxapp.widget.RoundImageView imgBookIcon = rootView.findViewById(id);
            if (imgBookIcon == null) {
                break missingId;
            }

            id = R.id.imgCheckbox;
            android.widget.ImageView imgCheckbox = rootView.findViewById(id);
            if (imgCheckbox == null) {
                break missingId;
            }

            id = R.id.img_is_downloaded;
            android.widget.ImageView imgIsDownloaded = rootView.findViewById(id);
            if (imgIsDownloaded == null) {
                break missingId;
            }

            id = R.id.imgVideoOrRead;
            android.widget.ImageView imgVideoOrRead = rootView.findViewById(id);
            if (imgVideoOrRead == null) {
                break missingId;
            }

            id = R.id.ll_count;
            android.widget.LinearLayout llCount = rootView.findViewById(id);
            if (llCount == null) {
                break missingId;
            }

            id = R.id.re_parent;
            android.widget.RelativeLayout reParent = rootView.findViewById(id);
            if (reParent == null) {
                break missingId;
            }

            // This layout uses the snake_case id tv_add_bookshelf, while the audio and read-aloud
            // bindings look up tvAddBookshelf, so the two ids are not interchangeable.
            id = R.id.tv_add_bookshelf;
            android.widget.TextView tvAddBookshelf = rootView.findViewById(id);
            if (tvAddBookshelf == null) {
                break missingId;
            }

            id = R.id.tv_book_name;
            android.widget.TextView tvBookName = rootView.findViewById(id);
            if (tvBookName == null) {
                break missingId;
            }

            id = R.id.tvBuy;
            android.widget.ImageView tvBuy = rootView.findViewById(id);
            if (tvBuy == null) {
                break missingId;
            }

            id = R.id.tvHintSVip;
            android.widget.TextView tvHintSVip = rootView.findViewById(id);
            if (tvHintSVip == null) {
                break missingId;
            }

            id = R.id.tv_play_count;
            android.widget.TextView tvPlayCount = rootView.findViewById(id);
            if (tvPlayCount == null) {
                break missingId;
            }

            id = R.id.tvSuperCombination;
            android.widget.ImageView tvSuperCombination = rootView.findViewById(id);
            if (tvSuperCombination == null) {
                break missingId;
            }

            // Reached only when all twelve views exist; the cast requires the layout's root
            // element to be a LinearLayout.
            return new ItemBookTbxListBinding((android.widget.LinearLayout) rootView, imgBookIcon, imgCheckbox,
                    imgIsDownloaded, imgVideoOrRead, llCount, reParent, tvAddBookshelf, tvBookName, tvBuy, tvHintSVip,
                    tvPlayCount, tvSuperCombination);
        }
        // If reParent were missing, id would equal R.id.re_parent here, and getResourceName would
        // return its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
