/*
 * Inflates the item_book_audio_audio layout and binds its subtitle, tip and view_line children
 * into a LinearLayout-rooted holder. inflate looks the three views up in order and passes them to
 * the constructor, or it throws.
 */
package ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

public final class DialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final View divider;

    /**
     * The argument subtitle is stored as titleText, and tip is stored as subtitleText.
     */
    public DialogBinding(@NonNull LinearLayout rootView,
                         @NonNull TextView subtitle,
                         @NonNull TextView tip,
                         @NonNull View viewLine) {
        this.root = rootView;
        this.titleText = subtitle;
        this.subtitleText = tip;
        this.divider = viewLine;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    // Inflates the layout and looks up each required child; a missing one throws with its resource name.
    @NonNull
    public static DialogBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the tree detached, so the caller must
        // attach getRoot itself.
        View root = inflater.inflate(R.layout.item_book_audio_audio, null, false);
        // id is updated before each lookup, so the failing view is the one named; with subtitle
        // found and tip missing, the message reports tip.
        int id = R.id.subtitle;
        TextView subtitle = ViewBindings.findChildViewById(root, R.id.subtitle);
        if (subtitle != null) {
            id = R.id.tip;
            TextView tip = ViewBindings.findChildViewById(root, R.id.tip);
            if (tip != null) {
                id = R.id.view_line;
                View viewLine = ViewBindings.findChildViewById(root, R.id.view_line);
                if (viewLine != null) {
                    // The layout's root element must be a LinearLayout, or this cast throws
                    // ClassCastException.
                    return new DialogBinding((LinearLayout) root, subtitle, tip, viewLine);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
