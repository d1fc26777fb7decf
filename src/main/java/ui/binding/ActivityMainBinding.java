package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Main activity binding with eleven views, including a DrawerLayout, two RecyclerViews, a
 * SmartRefreshLayout and three text views.
 */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Typed as plain View, so any widget fits here. Subclass methods need a cast.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final ImageView menuButton;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView secondList;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView footerText;

    /**
     * recyclerView and secondList are both RecyclerView, and the three TextViews share a type.
     * Argument order alone sets which field gets which view.
     */
    public ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull View divider,
                                    @NonNull DrawerLayout drawerLayout, @NonNull ImageView menuButton,
                                    @NonNull LinearLayout contentLayout,
                                    @NonNull RecyclerView recyclerView,
                                    @NonNull SmartRefreshLayout refreshLayout,
                                    @NonNull RecyclerView secondList,
                                    @NonNull TextView titleText, @NonNull TextView subtitleText,
                                    @NonNull TextView footerText) {
        this.rootView = rootView;
        this.divider = divider;
        this.drawerLayout = drawerLayout;
        this.menuButton = menuButton;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.secondList = secondList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
