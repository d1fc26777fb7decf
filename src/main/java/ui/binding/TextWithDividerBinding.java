/*
 * Holds a RelativeLayout root with an AppCompatTextView and a divider. The root is kept in a field
 * named root, which getRoot returns.
 */
package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

public final class TextWithDividerBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final View divider;

    /**
     * The parameter rootView is stored into the field root; divider takes any View.
     */
    public TextWithDividerBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatTextView titleText,
            @NonNull View divider) {
        this.root = rootView;
        this.titleText = titleText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the root field.
        return root;
    }

}
