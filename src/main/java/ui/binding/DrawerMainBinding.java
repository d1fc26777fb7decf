/*
 * Collects the views of a screen built around a DrawerLayout: a nested ReadModeBarBinding, an
 * ImageView, a LinearLayout drawer body, two list views, two text views, a second ImageView,
 * another text view and a ViewPager. The constructor takes views in a fixed order and stores them
 * under field names that differ from its parameter names, so the argument position alone decides
 * which field a view lands in. Callers then read the fields directly.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.melsano.tbxapp.widget.MyListView;

import androidx.viewbinding.ViewBinding;

public final class DrawerMainBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ReadModeBarBinding modeBar;

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final ImageView openCancel;

    @NonNull
    public final LinearLayout drawerContent;

    @NonNull
    public final MyListView syncVideoList;

    @NonNull
    public final ListView courseList;

    @NonNull
    public final TextView bookNameText;

    @NonNull
    public final TextView pageText;

    @NonNull
    public final ImageView playImage;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Position mapping: navLayout becomes modeBar, avatarImage becomes openCancel, contentLayout
     * becomes drawerContent, menuList becomes syncVideoList, listView becomes courseList,
     * titleText becomes bookNameText, subtitleText becomes pageText, iconImage becomes playImage
     * and badgeText becomes actionText. Swapping two arguments of the same type compiles but wires
     * the wrong view.
     */
    public DrawerMainBinding(@NonNull LinearLayout rootView,
            @NonNull ReadModeBarBinding navLayout,
            @NonNull DrawerLayout drawerLayout, @NonNull ImageView avatarImage,
            @NonNull LinearLayout contentLayout, @NonNull MyListView menuList,
            @NonNull ListView listView, @NonNull TextView titleText,
            @NonNull TextView subtitleText, @NonNull ImageView iconImage,
            @NonNull TextView badgeText, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.modeBar = navLayout;
        this.drawerLayout = drawerLayout;
        this.openCancel = avatarImage;
        this.drawerContent = contentLayout;
        this.syncVideoList = menuList;
        this.courseList = listView;
        this.bookNameText = titleText;
        this.pageText = subtitleText;
        this.playImage = iconImage;
        this.actionText = badgeText;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the outer LinearLayout; drawerLayout is a separate field, not the root.
        return rootView;
    }

}
