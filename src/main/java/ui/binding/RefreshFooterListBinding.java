/*
 * Holds ten view references for a list screen built around a SmartRefreshLayout; the constructor
 * assigns them, and getRoot exposes the outer LinearLayout.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Same views as AcMaterialListBinding plus a footer TextView: a refresh layout, a ListView, no-data
 * and error RelativeLayouts, and a nested ProfileInfoBinding.
 */
public final class RefreshFooterListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ProfileInfoBinding toolbar;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ListView listView;

    @NonNull
    public final RelativeLayout emptyLayout;

    @NonNull
    public final RelativeLayout errorLayout;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView footerText;

    /**
     * Arguments map by position: backCell to toolbar, bar to container, contentView to listView,
     * noDataView to emptyLayout, errorView to errorLayout, refreshView to refreshLayout, title to
     * titleText, hintView to statusText and footerView to footerText. The two RelativeLayouts
     * share a type, as do the three TextViews, so their order is not checked at compile time.
     */
    public RefreshFooterListBinding(@NonNull LinearLayout rootView,
                                    @NonNull ProfileInfoBinding backCell,
                                    @NonNull LinearLayout bar,
                                    @NonNull ListView contentView,
                                    @NonNull RelativeLayout noDataView,
                                    @NonNull RelativeLayout errorView,
                                    @NonNull SmartRefreshLayout refreshView,
                                    @NonNull TextView title,
                                    @NonNull TextView hintView,
                                    @NonNull TextView footerView) {
        this.rootView = rootView;
        this.toolbar = backCell;
        this.container = bar;
        this.listView = contentView;
        this.emptyLayout = noDataView;
        this.errorLayout = errorView;
        this.refreshLayout = refreshView;
        this.titleText = title;
        this.statusText = hintView;
        this.footerText = footerView;
    }

    /**
     * Returns rootView, the outer LinearLayout, rather than container.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
