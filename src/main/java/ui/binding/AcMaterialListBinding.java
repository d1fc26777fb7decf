/*
 * Holds direct references to the views of one screen layout, so callers can reach them without
 * lookups: a nested ProfileInfoBinding, a ListView inside a SmartRefreshLayout, two
 * RelativeLayouts and two TextViews. The constructor only stores its nine arguments, and getRoot
 * hands back the outer LinearLayout.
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

public final class AcMaterialListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ProfileInfoBinding toolbar;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ListView listView;

    @NonNull
    public final RelativeLayout gradeButton;

    @NonNull
    public final RelativeLayout categoryButton;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView statusText;

    /**
     * Parameter names differ from the fields they fill: backCell goes to toolbar, bar to
     * container, contentView to listView, noDataView to gradeButton, errorView to categoryButton,
     * refreshView to refreshLayout, title to titleText and hintView to statusText.
     */
    public AcMaterialListBinding(@NonNull LinearLayout rootView,
                               @NonNull ProfileInfoBinding backCell,
                               @NonNull LinearLayout bar,
                               @NonNull ListView contentView,
                               @NonNull RelativeLayout noDataView,
                               @NonNull RelativeLayout errorView,
                               @NonNull SmartRefreshLayout refreshView,
                               @NonNull TextView title,
                               @NonNull TextView hintView) {
        this.rootView = rootView;
        this.toolbar = backCell;
        this.container = bar;
        this.listView = contentView;
        this.gradeButton = noDataView;
        this.categoryButton = errorView;
        this.refreshLayout = refreshView;
        this.titleText = title;
        this.statusText = hintView;
    }

    /**
     * Returns the LinearLayout passed as rootView, not the nested toolbar's root.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
