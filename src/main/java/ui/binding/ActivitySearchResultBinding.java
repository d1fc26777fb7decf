/*
 * Holds a LinearLayout root, two LinearLayout tab containers, a HorizontalScrollView, two text
 * views and a ViewPager for one layout. The constructor only assigns references, and getRoot
 * returns the outer LinearLayout.
 */
package ui.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

public final class ActivitySearchResultBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout firstTabLayout;

    @NonNull
    public final LinearLayout secondTabLayout;

    @NonNull
    public final HorizontalScrollView scrollView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final ViewPager viewPager;

    /**
     * root, firstTabLayout and secondTabLayout are all LinearLayouts, and firstText and secondText
     * are both TextViews. The compiler cannot catch a misordered argument among them, so keep this
     * order.
     */
    public ActivitySearchResultBinding(@NonNull LinearLayout root,
                            @NonNull LinearLayout firstTabLayout,
                            @NonNull LinearLayout secondTabLayout,
                            @NonNull HorizontalScrollView scrollView,
                            @NonNull TextView firstText,
                            @NonNull TextView secondText,
                            @NonNull ViewPager viewPager) {
        this.root = root;
        this.firstTabLayout = firstTabLayout;
        this.secondTabLayout = secondTabLayout;
        this.scrollView = scrollView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.viewPager = viewPager;
    }

    /** Returns the inflated root view. */
    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
