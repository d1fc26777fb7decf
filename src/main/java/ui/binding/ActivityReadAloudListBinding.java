/*
 * Carries twelve parts of a read-aloud list screen as final fields: eleven views and one nested
 * ProfileInfoBinding. No lookup happens here, so the caller must find every view and pass them in
 * constructor order, LinearLayout root first.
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
 * View holder for the layout that ReadAloudListActivity builds by hand: it looks the views up itself
 * and hands them over in this order; the first one is the root.
 */
public final class ActivityReadAloudListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * A nested binding object rather than a view.
     */
    @NonNull
    public final ProfileInfoBinding profileInfo;

    @NonNull
    public final LinearLayout filterBar;

    /**
     * gradeTab, publisherTab and allTab are all RelativeLayouts, just as gradeText, publisherText
     * and allText are all TextViews; only their order separates them.
     */
    @NonNull
    public final RelativeLayout gradeTab;

    @NonNull
    public final RelativeLayout publisherTab;

    @NonNull
    public final RelativeLayout allTab;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView gradeText;

    @NonNull
    public final TextView publisherText;

    @NonNull
    public final TextView allText;

    /**
     * Typed TextView, not View, so text can be set on it without a cast.
     */
    @NonNull
    public final TextView emptyView;

    /**
     * Three RelativeLayouts and four TextViews arrive as runs of the same type; the compiler
     * cannot catch a swap within a run.
     */
    public ActivityReadAloudListBinding(@NonNull LinearLayout rootView, @NonNull ProfileInfoBinding profileInfo, @NonNull LinearLayout filterBar, @NonNull RelativeLayout gradeTab, @NonNull RelativeLayout publisherTab, @NonNull RelativeLayout allTab, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView gradeText, @NonNull TextView publisherText, @NonNull TextView allText, @NonNull TextView emptyView) {
        this.rootView = rootView;
        this.profileInfo = profileInfo;
        this.filterBar = filterBar;
        this.gradeTab = gradeTab;
        this.publisherTab = publisherTab;
        this.allTab = allTab;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.gradeText = gradeText;
        this.publisherText = publisherText;
        this.allText = allText;
        this.emptyView = emptyView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
