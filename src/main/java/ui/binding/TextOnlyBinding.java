/*
 * Wraps a LinearLayout root and a single TextView, taking headerView from the constructor and
 * exposing it as textView; getRoot returns the root as a plain View.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TextOnlyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    public TextOnlyBinding(@NonNull LinearLayout rootView,
                           @NonNull TextView headerView) {
        this.rootView = rootView;
        this.textView = headerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
