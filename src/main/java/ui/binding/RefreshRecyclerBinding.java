/*
 * Holds the views of a screen with a LinearLayout root: a nested ProfileInfoBinding, a
 * LinearLayout named emptyLayout, two RelativeLayouts, a RecyclerView under a SmartRefreshLayout,
 * and two text views. It does not inflate or search for views; the caller supplies them in field
 * order and later reads them from the fields.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class RefreshRecyclerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ProfileInfoBinding toolbarLayout;

    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final RelativeLayout leftLayout;

    @NonNull
    public final RelativeLayout rightLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * leftLayout and rightLayout are both RelativeLayouts, and titleText and subtitleText are both
     * TextViews. For each pair only the argument order separates them, so keep it matching the
     * field order.
     */
    public RefreshRecyclerBinding(@NonNull LinearLayout rootView,
            @NonNull ProfileInfoBinding toolbarLayout,
            @NonNull LinearLayout emptyLayout,
            @NonNull RelativeLayout leftLayout,
            @NonNull RelativeLayout rightLayout,
            @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView titleText,
            @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.toolbarLayout = toolbarLayout;
        this.emptyLayout = emptyLayout;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        // Every field is final, so once this constructor finishes, the binding holds exactly these
        // views for its whole life.
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the LinearLayout root, widened to View.
        return rootView;
    }

}
