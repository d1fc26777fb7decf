/*
 * Wraps a list-row layout whose root is a RelativeLayout holding one icon and two text lines.
 * Besides the plain constructor, bind builds the object straight from an already-inflated row by
 * looking each child up by id, so an adapter can create one binding per row view.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class ImageTextsBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Stores the references as given.
     */
    public ImageTextsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
            @NonNull TextView titleText, @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the RelativeLayout root.
        return rootView;
    }

    /** Binds a vip_benefit_item row: the icon, the details line (titleText) and the title line (subtitleText). */
    @NonNull
    public static ImageTextsBinding bind(@NonNull View rootView) {
        // Casts rootView to RelativeLayout, so passing a root of any other type throws
        // ClassCastException. The tvTqDetails view is stored in titleText and tvTqPluginTitle in
        // subtitleText, so the field names do not match the id names. findViewById searches the
        // whole subtree below rootView.
        return new ImageTextsBinding((RelativeLayout) rootView,
                (ImageView) rootView.findViewById(com.melsano.tbxapp.R.id.imgTqIcon),
                (TextView) rootView.findViewById(com.melsano.tbxapp.R.id.tvTqDetails),
                (TextView) rootView.findViewById(com.melsano.tbxapp.R.id.tvTqPluginTitle));
    }
}
