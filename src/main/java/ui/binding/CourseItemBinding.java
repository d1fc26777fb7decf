/*
 * Binds one row of the item_course_select layout. inflate builds the row and passes it to bind,
 * which looks up the five child views in field order. bind then returns a binding holding them, or
 * throws a NullPointerException naming the first id it cannot find. getRoot returns the row as a
 * LinearLayout, the same object bind was given.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.melsano.tbxapp.R;
import androidx.viewbinding.ViewBindings;

/**
 * One course row of a unit: selected mark, name, duration, price/free tag and the favourite toggle.
 */
public final class CourseItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final ImageView ivFavorite;

    public CourseItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelect, @NonNull TextView tvName, @NonNull TextView tvDuration, @NonNull TextView tvPrice, @NonNull ImageView ivFavorite) {
        this.rootView = rootView;
        this.ivSelect = ivSelect;
        this.tvName = tvName;
        this.tvDuration = tvDuration;
        this.tvPrice = tvPrice;
        this.ivFavorite = ivFavorite;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CourseItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no layout params from a parent; the three-argument form with the list as
        // parent and attachToParent false keeps the row's own layout attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false in this call; when attachToParent is true, the root is added to
        // parent afterwards, so parent must then be non-null.
        View root = inflater.inflate(R.layout.item_course_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view by id; a missing one ends in a NullPointerException naming its id.
     */
    @NonNull
    public static CourseItemBinding bind(@NonNull View rootView) {
        int id;
        // On a null lookup the code breaks out with id still set. For example, if tvDuration is
        // missing, id is R.id.tvDuration and the message names it. The block's only normal exit is
        // the return.
        missingId: {
            id = R.id.ivSelect;
            ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvDuration;
            TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvDuration == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.ivFavorite;
            ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
            if (ivFavorite == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails with ClassCastException, not with the
            // missing-view message.
            return new CourseItemBinding((LinearLayout) rootView, ivSelect, tvName, tvDuration, tvPrice, ivFavorite);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
