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
 * Same views as RefreshListBinding5 plus a footer TextView: a refresh layout, a ListView, no-data
 * and error RelativeLayouts, and a nested ProfileInfoBinding.
 */
public final class RefreshFooterListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ProfileInfoBinding backCell;

    @NonNull
    public final LinearLayout bar;

    @NonNull
    public final ListView contentView;

    @NonNull
    public final RelativeLayout noDataView;

    @NonNull
    public final RelativeLayout errorView;

    @NonNull
    public final SmartRefreshLayout refreshView;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView hintView;

    @NonNull
    public final TextView footerView;

    /**
     * title, hintView and footerView are all TextView, and noDataView and errorView are both
     * RelativeLayout, so the compiler does not check argument order here.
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
        this.backCell = backCell;
        this.bar = bar;
        this.contentView = contentView;
        this.noDataView = noDataView;
        this.errorView = errorView;
        this.refreshView = refreshView;
        this.title = title;
        this.hintView = hintView;
        this.footerView = footerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
