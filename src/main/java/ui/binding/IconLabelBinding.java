/*
 * Holds the views of an item with a RelativeLayout root: an AppCompatImageView icon, two
 * RelativeLayouts named leftLayout and rightLayout, and an AppCompatTextView label. Unlike most
 * holders here, the root is kept in a field named root rather than rootView, and getRoot reads
 * that field.
 */
package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

public final class IconLabelBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final RelativeLayout leftLayout;

    @NonNull
    public final RelativeLayout rightLayout;

    @NonNull
    public final AppCompatTextView labelText;

    /**
     * The parameter rootView is stored into the field root; leftLayout and rightLayout share a
     * type, so their argument order decides which is which.
     */
    public IconLabelBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView iconImage,
            @NonNull RelativeLayout leftLayout,
            @NonNull RelativeLayout rightLayout,
            @NonNull AppCompatTextView labelText) {
        this.root = rootView;
        this.iconImage = iconImage;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the root field, the same RelativeLayout passed first to the constructor.
        return root;
    }

}
