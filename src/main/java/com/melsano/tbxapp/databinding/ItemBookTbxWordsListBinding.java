/*
 * Binds the item_book_tbx_words_list layout, holding its LinearLayout root and nine children,
 * including a RoundImageView icon, a checkbox ImageView, six TextViews and a MarqueeTextView
 * title. inflate inflates the layout, attaches it only on request, and passes the root to bind.
 * bind looks up the nine ids in order, breaks to a single error path at the first missing one, and
 * constructs the instance only when all are present. A caller therefore either gets a binding
 * whose every field is set or an exception naming the absent id.
 */
package com.melsano.tbxapp.databinding;

import com.melsano.tbxapp.R;

public final class ItemBookTbxWordsListBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootView;

    @androidx.annotation.NonNull
    public final com.melsano.tbxapp.widget.RoundImageView icon;

    @androidx.annotation.NonNull
    public final android.widget.ImageView imgCheckbox;

    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout relativeLayout;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvAddBookshelf;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvErrorWords;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvOpenBook;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvPurchase;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvSumWordsCount;

    /**
     * Typed as the project's MarqueeTextView, so the view under R.id.tvTitle in this layout must
     * be that class or a subclass.
     */
    @androidx.annotation.NonNull
    public final com.melsano.tbxapp.widget.MarqueeTextView tvTitle;

    /**
     * The argument order here must match the return statement in bind, since several parameters
     * share the TextView type and a swap would not be caught by the compiler.
     */
    private ItemBookTbxWordsListBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootView, @androidx.annotation.NonNull com.melsano.tbxapp.widget.RoundImageView icon, @androidx.annotation.NonNull android.widget.ImageView imgCheckbox, @androidx.annotation.NonNull android.widget.RelativeLayout relativeLayout, @androidx.annotation.NonNull android.widget.TextView tvAddBookshelf, @androidx.annotation.NonNull android.widget.TextView tvErrorWords, @androidx.annotation.NonNull android.widget.TextView tvOpenBook, @androidx.annotation.NonNull android.widget.TextView tvPurchase, @androidx.annotation.NonNull android.widget.TextView tvSumWordsCount, @androidx.annotation.NonNull com.melsano.tbxapp.widget.MarqueeTextView tvTitle) {
        this.rootView = rootView;
        this.icon = icon;
        this.imgCheckbox = imgCheckbox;
        this.relativeLayout = relativeLayout;
        this.tvAddBookshelf = tvAddBookshelf;
        this.tvErrorWords = tvErrorWords;
        this.tvOpenBook = tvOpenBook;
        this.tvPurchase = tvPurchase;
        this.tvSumWordsCount = tvSumWordsCount;
        this.tvTitle = tvTitle;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ItemBookTbxWordsListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null because addView is called on it; with
     * false, parent only supplies LayoutParams for the root.
     */
    @androidx.annotation.NonNull
    public static ItemBookTbxWordsListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        android.view.View root = inflater.inflate(R.layout.item_book_tbx_words_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemBookTbxWordsListBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Records the id being looked up, so the error path after the block reports the first view
        // that was absent.
        int id;
        // Every null check breaks out of this labelled block, and the only normal exit is the
        // return at its end.
        missingId: {
            id = R.id.icon;
            com.melsano.tbxapp.widget.RoundImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.imgCheckbox;
            android.widget.ImageView imgCheckbox = rootView.findViewById(id);
            if (imgCheckbox == null) {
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

            id = R.id.tvErrorWords;
            android.widget.TextView tvErrorWords = rootView.findViewById(id);
            if (tvErrorWords == null) {
                break missingId;
            }

            id = R.id.tvOpenBook;
            android.widget.TextView tvOpenBook = rootView.findViewById(id);
            if (tvOpenBook == null) {
                break missingId;
            }

            id = R.id.tvPurchase;
            android.widget.TextView tvPurchase = rootView.findViewById(id);
            if (tvPurchase == null) {
                break missingId;
            }

            id = R.id.tvSumWordsCount;
            android.widget.TextView tvSumWordsCount = rootView.findViewById(id);
            if (tvSumWordsCount == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            // findViewById casts to MarqueeTextView here, so a plain TextView under this id throws
            // ClassCastException instead of reaching the null check.
            com.melsano.tbxapp.widget.MarqueeTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeed; the cast requires the inflated root to
            // be a LinearLayout.
            return new ItemBookTbxWordsListBinding((android.widget.LinearLayout) rootView, icon, imgCheckbox,
                    relativeLayout, tvAddBookshelf, tvErrorWords, tvOpenBook, tvPurchase, tvSumWordsCount, tvTitle);
        }
        // If tvPurchase were the first missing view, id would be R.id.tvPurchase here, and the
        // message would end with that id's package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
