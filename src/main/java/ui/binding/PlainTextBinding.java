/*
 * Holds a LinearLayout root and one TextView kept as headerView, both set once by the constructor
 * with no lookups or checks.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PlainTextBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView headerView;

    public PlainTextBinding(@NonNull LinearLayout rootView,
                            @NonNull TextView headerView) {
        this.rootView = rootView;
        this.headerView = headerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
