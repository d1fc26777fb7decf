/*
 * Holds a LinearLayout root, a title bar binding, a ListView and a SmartRefreshLayout, all passed
 * to the constructor, with getRoot returning the root.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshListWithTitleBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ProfileInfoBinding titleBar;

    @NonNull
    public final ListView listView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Each argument has a distinct type, so a misordered call fails to compile.
     */
    public RefreshListWithTitleBinding(@NonNull LinearLayout root,
                                       @NonNull ProfileInfoBinding titleBar,
                                       @NonNull ListView listView,
                                       @NonNull SmartRefreshLayout refreshLayout) {
        this.root = root;
        this.titleBar = titleBar;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
    }

    /** Returns the inflated root view. */
    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
