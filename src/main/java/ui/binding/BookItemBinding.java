/*
 * Wraps one inflated book row. bind walks the row's child views by id, stops at the first one it
 * cannot find and reports that id; otherwise it builds the binding, whose final fields callers
 * then read. getRoot returns the same LinearLayout that bind received, typed as LinearLayout so
 * callers need no cast.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.melsano.tbxapp.R;
import androidx.viewbinding.ViewBindings;

/**
 * One book row of the word-book list: cover, name, word count, purchased tag and the collect / wrong-words / details buttons.
 */
public final class BookItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Found under the id nameLayout, not under an id that matches this field's name.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ImageView cover;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView totalWordsText;

    @NonNull
    public final ImageView purchaseTag;

    @NonNull
    public final TextView collectButton;

    @NonNull
    public final TextView errorButton;

    @NonNull
    public final TextView detailButton;

    /**
     * Takes the views already resolved by bind, in the same order as the lookups there.
     */
    public BookItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout, @NonNull ImageView cover, @NonNull TextView nameText, @NonNull TextView totalWordsText, @NonNull ImageView purchaseTag, @NonNull TextView collectButton, @NonNull TextView errorButton, @NonNull TextView detailButton) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.cover = cover;
        this.nameText = nameText;
        this.totalWordsText = totalWordsText;
        this.purchaseTag = purchaseTag;
        this.collectButton = collectButton;
        this.errorButton = errorButton;
        this.detailButton = detailButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up every view by id; a missing one ends in a NullPointerException naming its id.
     */
    @NonNull
    public static BookItemBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names exactly the view that
        // came back null.
        int id;
        // Each failed lookup breaks out of this labelled block instead of returning; the block's
        // only normal exit is the return at its end. For example, if cover is found but name_text
        // is not, id still holds R.id.name_text when the throw below runs.
        missingId: {
            id = R.id.nameLayout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.cover;
            ImageView cover = ViewBindings.findChildViewById(rootView, id);
            if (cover == null) {
                break missingId;
            }

            id = R.id.name_text;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.total_words_text;
            TextView totalWordsText = ViewBindings.findChildViewById(rootView, id);
            if (totalWordsText == null) {
                break missingId;
            }

            id = R.id.purchase_tag;
            ImageView purchaseTag = ViewBindings.findChildViewById(rootView, id);
            if (purchaseTag == null) {
                break missingId;
            }

            id = R.id.collect_button;
            TextView collectButton = ViewBindings.findChildViewById(rootView, id);
            if (collectButton == null) {
                break missingId;
            }

            id = R.id.error_button;
            TextView errorButton = ViewBindings.findChildViewById(rootView, id);
            if (errorButton == null) {
                break missingId;
            }

            id = R.id.detail_button;
            TextView detailButton = ViewBindings.findChildViewById(rootView, id);
            if (detailButton == null) {
                break missingId;
            }

            // The root itself is never looked up, only cast: a root that is not a LinearLayout
            // fails here with ClassCastException rather than with the missing-view message.
            return new BookItemBinding((LinearLayout) rootView, contentLayout, cover, nameText, totalWordsText, purchaseTag, collectButton, errorButton, detailButton);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
