/*
 * Holds the views of a screen with a LinearLayout root: a nested ProfileInfoBinding, a divider,
 * two LinearLayouts, a ListView inside a SmartRefreshLayout, and three text views. The
 * constructor's parameter names differ from its field names, so the position of each argument
 * decides where it is stored. Callers then reach every view through the final fields.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class RefreshListDetailBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ProfileInfoBinding toolbarLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout gradeLayout;

    @NonNull
    public final LinearLayout subjectLayout;

    @NonNull
    public final ListView listView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView actionText;

    /**
     * By position, emptyLayout becomes gradeLayout and contentLayout becomes subjectLayout; both
     * are LinearLayouts, so swapping them compiles but puts each view in the other field.
     */
    public RefreshListDetailBinding(@NonNull LinearLayout rootView,
            @NonNull ProfileInfoBinding toolbarLayout,
            @NonNull View divider,
            @NonNull LinearLayout emptyLayout,
            @NonNull LinearLayout contentLayout,
            @NonNull ListView listView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView titleText,
            @NonNull TextView subtitleText, @NonNull TextView actionText) {
        this.rootView = rootView;
        this.toolbarLayout = toolbarLayout;
        this.divider = divider;
        this.gradeLayout = emptyLayout;
        this.subjectLayout = contentLayout;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        // All ten references are fixed after this point.
        this.actionText = actionText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the outer LinearLayout root.
        return rootView;
    }

}
