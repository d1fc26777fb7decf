/*
 * Inflates one card layout and checks it before wrapping it. inflate looks up the title TextView
 * and then a CardView by resource id. If both are present, it casts the root to ConstraintLayout
 * and builds the binding with the root and title. If a lookup fails, it throws, naming the first
 * id it could not find.
 */
package ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.R;

/** View binding for {@code card_item.xml}. */
public final class CardItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView titleText;

    public CardItemBinding(@NonNull ConstraintLayout root, @NonNull TextView titleText) {
        this.root = root;
        this.titleText = titleText;
    }

    /** Inflates the layout resource and returns its binding wrapper. */
    @NonNull
    public static CardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout parameters and the caller must add
        // the returned root itself.
        View rootView = inflater.inflate(R.layout.card_item, parent, false);
        // id always holds the id currently being searched for, so a failed lookup leaves the
        // missing view's id here for the error message.
        int id = R.id.titleText;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            id = R.id.iconimgView;
            CardView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon != null) {
                // The cast requires the layout's top element to be a ConstraintLayout; any other
                // root type fails with ClassCastException.
                return new CardItemBinding((ConstraintLayout) rootView, titleText);
            }
        }
        // Reached when either lookup returns null; getResourceName turns id into its full resource
        // name so the message shows which view is missing.
        NullPointerException e = new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
        throw e;
    }

    /** Returns the inflated root view. */
    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
