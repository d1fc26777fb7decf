/*
 * Holds a search bar with a RelativeLayout root: a nested ItemDualIconBinding as searchLayout, an
 * EditText for input and a hint TextView. It is filled once by the constructor and read through
 * the fields.
 */
package ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class SearchBarBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ItemDualIconBinding searchLayout;

    @NonNull
    public final EditText inputText;

    @NonNull
    public final TextView hintText;

    /**
     * EditText extends TextView, so an EditText could also be passed as hintText; only the
     * argument order keeps the two roles apart.
     */
    public SearchBarBinding(@NonNull RelativeLayout rootView,
            @NonNull ItemDualIconBinding searchLayout,
            @NonNull EditText inputText, @NonNull TextView hintText) {
        this.rootView = rootView;
        this.searchLayout = searchLayout;
        this.inputText = inputText;
        this.hintText = hintText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the RelativeLayout root.
        return rootView;
    }

}
