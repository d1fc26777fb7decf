/*
 * Holds thirteen views of the player's bar as public final fields set once by the constructor;
 * getRoot returns the RelativeLayout that contains them, and ReadPlayBinding reaches this binding
 * through its tabBar field.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View holder for the layout that ReadPlayActivity builds by hand: it looks the views up itself
 * and hands them over in this order; the first one is the root.
 */
public final class IncludedTabBarBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView iconReset;

    @NonNull
    public final ImageView iconPlay;

    @NonNull
    public final ImageView iconRangeRead;

    @NonNull
    public final ImageView iconDrawer;

    /**
     * rangeSelectBar, playingBar and defaultBar are containers, not icons; defaultBar has the same
     * RelativeLayout type as rootView, so the two can be swapped by mistake without a compile
     * error.
     */
    @NonNull
    public final LinearLayout rangeSelectBar;

    @NonNull
    public final LinearLayout playingBar;

    @NonNull
    public final RelativeLayout defaultBar;

    @NonNull
    public final ImageView iconRender;

    @NonNull
    public final ImageView iconClear;

    @NonNull
    public final ImageView iconOrder;

    @NonNull
    public final ImageView iconSetting;

    /**
     * Nine arguments are plain ImageView and bind by position only; passing iconPlay where
     * iconReset belongs compiles, and whatever the activity then does with iconReset happens to
     * the play icon instead.
     */
    public IncludedTabBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back, @NonNull ImageView iconReset, @NonNull ImageView iconPlay, @NonNull ImageView iconRangeRead, @NonNull ImageView iconDrawer, @NonNull LinearLayout rangeSelectBar, @NonNull LinearLayout playingBar, @NonNull RelativeLayout defaultBar, @NonNull ImageView iconRender, @NonNull ImageView iconClear, @NonNull ImageView iconOrder, @NonNull ImageView iconSetting) {
        this.rootView = rootView;
        this.back = back;
        this.iconReset = iconReset;
        this.iconPlay = iconPlay;
        this.iconRangeRead = iconRangeRead;
        this.iconDrawer = iconDrawer;
        this.rangeSelectBar = rangeSelectBar;
        this.playingBar = playingBar;
        this.defaultBar = defaultBar;
        this.iconRender = iconRender;
        this.iconClear = iconClear;
        this.iconOrder = iconOrder;
        this.iconSetting = iconSetting;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
