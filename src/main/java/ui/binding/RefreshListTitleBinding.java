/*
 * Holds a LinearLayout root with a title bar binding, a ListView inside a SmartRefreshLayout and a
 * TextView. The constructor assigns them, and getRoot returns the root.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshListTitleBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ProfileInfoBinding titleBar;

    @NonNull
    public final ListView listView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView emptyView;

    /**
     * The last parameter is named emptyText but is stored in the emptyView field, so code reads it
     * as emptyView.
     */
    public RefreshListTitleBinding(@NonNull LinearLayout root,
                                   @NonNull ProfileInfoBinding titleBar,
                                   @NonNull ListView listView,
                                   @NonNull SmartRefreshLayout refreshLayout,
                                   @NonNull TextView emptyText) {
        this.root = root;
        this.titleBar = titleBar;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.emptyView = emptyText;
    }

    /** Returns the inflated root view. */
    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
