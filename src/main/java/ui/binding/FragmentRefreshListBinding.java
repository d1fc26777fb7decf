/*
 * Holds a ListView and a SmartRefreshLayout under a LinearLayout root, with no header. Both are
 * final references set in the constructor; getRoot returns the root for attaching, while callers
 * wire refresh handling and the adapter through the two fields.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentRefreshListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ListView listView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public FragmentRefreshListBinding(@NonNull LinearLayout rootView, @NonNull ListView listView,
                                           @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
