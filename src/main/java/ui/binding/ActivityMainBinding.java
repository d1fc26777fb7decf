/*
 * Holds direct references to the views of a screen built around a DrawerLayout, so callers reach
 * each view through a final field instead of looking it up by id. Every field is set once in the
 * constructor and never reassigned. The class does no lookup of its own, so whoever builds it must
 * already have found each child view and pass them in the declared order. getRoot hands back the
 * outer LinearLayout for use as the screen's content.
 */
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

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View topView;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RecyclerView bookList;
    /**
     * The binding only stores this SmartRefreshLayout, so refresh listeners and refresh state are
     * set up by the caller through this field.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView classifyList;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final TextView menuText;
    @NonNull
    public final TextView titleText;

    /**
     * bookList and classifyList are both RecyclerView, and the three TextViews share a type.
     * Argument order alone sets which field gets which view.
     */
    public ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull View topView,
                                    @NonNull DrawerLayout drawerLayout, @NonNull ImageView backImage,
                                    @NonNull LinearLayout contentLayout,
                                    @NonNull RecyclerView bookList,
                                    @NonNull SmartRefreshLayout refreshLayout,
                                    @NonNull RecyclerView classifyList,
                                    @NonNull TextView emptyText, @NonNull TextView menuText,
                                    @NonNull TextView titleText) {
        this.rootView = rootView;
        this.topView = topView;
        this.drawerLayout = drawerLayout;
        this.backImage = backImage;
        this.contentLayout = contentLayout;
        this.bookList = bookList;
        this.refreshLayout = refreshLayout;
        this.classifyList = classifyList;
        this.emptyText = emptyText;
        this.menuText = menuText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the LinearLayout passed first to the constructor, not topView or drawerLayout,
        // so the outermost container is what callers attach.
        return rootView;
    }
}
