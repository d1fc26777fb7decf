/*
 * Holds eleven entries of the screen as public final fields set once in the constructor; getRoot
 * returns the LinearLayout, while drawerLayout is a separate field, not the root.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * View holder for the layout that ReadPlayActivity builds by hand: it looks the views up itself
 * and hands them over in this order; the first one is the root.
 */
public final class ReadPlayBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * tabBar is a nested binding, not a View: its views are reached as tabBar.back and so on, and
     * tabBar.getRoot() gives the bar's own RelativeLayout, not this root.
     */
    @NonNull
    public final IncludedTabBarBinding tabBar;

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final ImageView iconNew;

    @NonNull
    public final ImageView iconReToVideo;

    @NonNull
    public final ImageView iconClearClose;

    @NonNull
    public final LinearLayout drawerPanel;

    @NonNull
    public final ListView courseList;

    @NonNull
    public final TextView bookNameText;

    @NonNull
    public final TextView pageText;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Positional like the other bindings: three ImageView and then two TextView arguments sit side
     * by side, so their order must match the field order.
     */
    public ReadPlayBinding(@NonNull LinearLayout rootView, @NonNull IncludedTabBarBinding tabBar, @NonNull DrawerLayout drawerLayout, @NonNull ImageView iconNew, @NonNull ImageView iconReToVideo, @NonNull ImageView iconClearClose, @NonNull LinearLayout drawerPanel, @NonNull ListView courseList, @NonNull TextView bookNameText, @NonNull TextView pageText, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.tabBar = tabBar;
        this.drawerLayout = drawerLayout;
        this.iconNew = iconNew;
        this.iconReToVideo = iconReToVideo;
        this.iconClearClose = iconClearClose;
        this.drawerPanel = drawerPanel;
        this.courseList = courseList;
        this.bookNameText = bookNameText;
        this.pageText = pageText;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
