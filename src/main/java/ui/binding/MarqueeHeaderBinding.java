/*
 * Holds a RelativeLayout root with an icon, four panel objects and a MarqueeTextView from the
 * app's widget package. Each panel is typed as a different binding class rather than a view.
 * Everything arrives through the constructor, and getRoot returns the RelativeLayout.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.melsano.tbxapp.widget.MarqueeTextView;

public final class MarqueeHeaderBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ImageView iconView;

    /**
     * The four panel fields each have a distinct type, so the compiler rejects a misordered panel
     * argument.
     */
    @NonNull
    public final LayoutVipPageBottomUiLianXuBinding firstPanel;

    @NonNull
    public final AvatarRowBinding secondPanel;

    @NonNull
    public final MemberProductsBinding thirdPanel;

    @NonNull
    public final TwoListTopBinding fourthPanel;

    @NonNull
    public final MarqueeTextView marqueeText;

    public MarqueeHeaderBinding(@NonNull RelativeLayout root,
                                @NonNull ImageView iconView,
                                @NonNull LayoutVipPageBottomUiLianXuBinding firstPanel,
                                @NonNull AvatarRowBinding secondPanel,
                                @NonNull MemberProductsBinding thirdPanel,
                                @NonNull TwoListTopBinding fourthPanel,
                                @NonNull MarqueeTextView marqueeText) {
        // Plain reference copies; the panels are stored as given and nothing here inspects their
        // views.
        this.root = root;
        this.iconView = iconView;
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
        this.thirdPanel = thirdPanel;
        this.fourthPanel = fourthPanel;
        this.marqueeText = marqueeText;
    }

    /** Returns the inflated root view. */
    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
