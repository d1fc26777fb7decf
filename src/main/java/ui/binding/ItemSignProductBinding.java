/*
 * Binds the views of the item_sign_product layout into typed fields. inflate builds the layout and
 * hands its root to bind, and bind finds five child views by id in order, casts the root to
 * RelativeLayout and constructs the binding. A failed lookup jumps to one shared error path that
 * turns the pending id into its resource name for the exception message.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.melsano.tbxapp.R;
import androidx.viewbinding.ViewBindings;

/**
 * One sign-in cash-back product cell: selectable frame, name, description, price and tag.
 */
public final class ItemSignProductBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Bound to id rlSignDay; a RelativeLayout nested inside the RelativeLayout root and distinct
     * from it.
     */
    @NonNull
    public final RelativeLayout rlSignDay;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvTag;

    /**
     * Four TextView parameters follow one another, so their order must match tvName, tvDesc,
     * tvPrice and tvTag; a swap compiles without complaint.
     */
    public ItemSignProductBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlSignDay, @NonNull TextView tvName, @NonNull TextView tvDesc, @NonNull TextView tvPrice, @NonNull TextView tvTag) {
        this.rootView = rootView;
        this.rlSignDay = rlSignDay;
        this.tvName = tvName;
        this.tvDesc = tvDesc;
        this.tvPrice = tvPrice;
        this.tvTag = tvTag;
    }

    /**
     * Narrowed to RelativeLayout so callers get the concrete root type without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSignProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSignProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the inflated layout itself rather than
        // parent; attachment is done by hand below.
        View root = inflater.inflate(R.layout.item_sign_product, parent, false);
        // parent must be non-null whenever attachToParent is true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view by id; a missing one ends in a NullPointerException naming its id.
     */
    @NonNull
    public static ItemSignProductBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it still names the first missing view.
        int id;
        missingId: {
            id = R.id.rlSignDay;
            // A view of the wrong type under this id throws ClassCastException at this assignment
            // instead of taking the missing-view path.
            RelativeLayout rlSignDay = ViewBindings.findChildViewById(rootView, id);
            if (rlSignDay == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvTag;
            TextView tvTag = ViewBindings.findChildViewById(rootView, id);
            if (tvTag == null) {
                break missingId;
            }

            // The root is cast only after all five lookups pass; any other root type throws
            // ClassCastException here.
            return new ItemSignProductBinding((RelativeLayout) rootView, rlSignDay, tvName, tvDesc, tvPrice, tvTag);
        }
        // Example: if only tvPrice is absent, the first three lookups succeed, id is left at
        // R.id.tvPrice and the message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
