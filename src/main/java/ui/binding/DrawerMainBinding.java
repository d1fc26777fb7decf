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

/**
 * Twelve views of a drawer layout. drawerLayout is a field, not the root, so getRoot returns the
 * outer LinearLayout.
 */
public final class DrawerMainBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ReadModeBarBinding navLayout;

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final MyListView menuList;

    @NonNull
    public final ListView listView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView badgeText;

    /**
     * viewPager is the older androidx ViewPager, not ViewPager2.
     */
    @NonNull
    public final ViewPager viewPager;

    /**
     * The two ImageViews and the three TextViews are told apart only by position; navLayout is a
     * nested binding, not a view.
     */
    public DrawerMainBinding(@NonNull LinearLayout rootView,
            @NonNull ReadModeBarBinding navLayout,
            @NonNull DrawerLayout drawerLayout, @NonNull ImageView avatarImage,
            @NonNull LinearLayout contentLayout, @NonNull MyListView menuList,
            @NonNull ListView listView, @NonNull TextView titleText,
            @NonNull TextView subtitleText, @NonNull ImageView iconImage,
            @NonNull TextView badgeText, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.navLayout = navLayout;
        this.drawerLayout = drawerLayout;
        this.avatarImage = avatarImage;
        this.contentLayout = contentLayout;
        this.menuList = menuList;
        this.listView = listView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.badgeText = badgeText;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
