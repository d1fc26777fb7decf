/*
 * Stores thirteen views exactly as passed: a nested top bar binding, a filter bar, three
 * RelativeLayout cells, a RecyclerView, a SmartRefreshLayout and five TextViews. getRoot returns
 * the LinearLayout root, and nothing else happens here.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View holder for the layout that BookReadListActivity builds by hand: it looks the views up itself
 * and hands them over in this order; the first one is the root.
 */
public final class ActivityBookReadListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * This is a nested binding object, not a view, so the bar's views are reached through its own
     * fields.
     */
    @NonNull
    public final ProfileInfoBinding topBar;

    @NonNull
    public final LinearLayout filterBar;

    /**
     * The three RelativeLayouts and the first three TextViews are named in pairs (grade,
     * publisher, subject). Both groups are positional in the constructor, so reordering one must
     * be matched in the other.
     */
    @NonNull
    public final RelativeLayout gradeLayout;

    @NonNull
    public final RelativeLayout publisherLayout;

    @NonNull
    public final RelativeLayout subjectLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView gradeText;

    @NonNull
    public final TextView publisherText;

    @NonNull
    public final TextView subjectText;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final TextView freeText;

    /**
     * Two LinearLayouts (root, then filterBar), three RelativeLayouts and five TextViews are each
     * ambiguous by type, so only argument order keeps them apart.
     */
    public ActivityBookReadListBinding(@NonNull LinearLayout rootView, @NonNull ProfileInfoBinding topBar, @NonNull LinearLayout filterBar, @NonNull RelativeLayout gradeLayout, @NonNull RelativeLayout publisherLayout, @NonNull RelativeLayout subjectLayout, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView gradeText, @NonNull TextView publisherText, @NonNull TextView subjectText, @NonNull TextView emptyText, @NonNull TextView freeText) {
        this.rootView = rootView;
        this.topBar = topBar;
        this.filterBar = filterBar;
        this.gradeLayout = gradeLayout;
        this.publisherLayout = publisherLayout;
        this.subjectLayout = subjectLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.gradeText = gradeText;
        this.publisherText = publisherText;
        this.subjectText = subjectText;
        this.emptyText = emptyText;
        this.freeText = freeText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
