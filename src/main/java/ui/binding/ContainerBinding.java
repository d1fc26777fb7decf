/*
 * Wraps a LinearLayout root with a nested ItemDualIconBinding, so a caller reaches the inner
 * item's views through content and the outer layout through getRoot.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ContainerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ItemDualIconBinding content;

    public ContainerBinding(@NonNull LinearLayout rootView,
                            @NonNull ItemDualIconBinding content) {
        this.rootView = rootView;
        this.content = content;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
