/*
 * Holds two RelativeLayouts: the root returned by getRoot and a second one stored as sidePanel.
 */
package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class TwoPanelBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final RelativeLayout sidePanel;

    /**
     * Both parameters share a type, so the order alone decides which one is the root.
     */
    public TwoPanelBinding(@NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout sidePanel) {
        this.rootLayout = relativeLayout;
        this.sidePanel = sidePanel;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
