/*
 * Stores a page's ListView, a SmartRefreshLayout and a header given as a ProfileInfoBinding, all
 * under one LinearLayout root; the class only exposes what it is constructed with.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ProfileInfoBinding titleBar;
    @NonNull
    public final ListView listView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public FragmentListBinding(@NonNull LinearLayout rootView, @NonNull ProfileInfoBinding header,
                                     @NonNull ListView listView, @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        // The constructor's header parameter ends up in the field titleBar, so code looking for
        // the header here must use titleBar.
        this.titleBar = header;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
