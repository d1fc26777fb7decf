/*
 * Binds a RecyclerView, a SmartRefreshLayout and a TextView held as emptyText under a LinearLayout
 * root, stored once by the constructor.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentAgentCategoryChildListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView emptyText;

    /**
     * listView is stored as recyclerView, refreshView as refreshLayout and emptyView as emptyText.
     * Each argument has a distinct type, so an order mistake fails to compile.
     */
    public FragmentAgentCategoryChildListBinding(@NonNull LinearLayout rootView,
                                   @NonNull RecyclerView listView,
                                   @NonNull SmartRefreshLayout refreshView,
                                   @NonNull TextView emptyView) {
        this.rootView = rootView;
        this.recyclerView = listView;
        this.refreshLayout = refreshView;
        this.emptyText = emptyView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
