/*
 * Holds the back ImageView and title TextView of a title bar, and bind finds both under a given
 * root by id. The root is kept as a plain View with no cast, so any view group containing the two
 * ids can be bound.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.melsano.tbxapp.R;
import androidx.viewbinding.ViewBindings;

/**
 * Plain title bar (back arrow and centred title) included in tab-pager screens.
 */
public final class TitleBarBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView titleText;

    public TitleBarBinding(@NonNull View rootView, @NonNull ImageView backButton, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Looks up every view by id; a missing one ends in a NullPointerException naming its id.
     */
    @NonNull
    public static TitleBarBinding bind(@NonNull View rootView) {
        int id;
        // A break from either lookup skips the return and falls through to the throw, with id
        // still naming the view that was not found.
        missingId: {
            // The ids are back and title, not the field names. The root must be a ViewGroup, since
            // findChildViewById searches only its descendants.
            id = R.id.back;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new TitleBarBinding(rootView, backButton, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
