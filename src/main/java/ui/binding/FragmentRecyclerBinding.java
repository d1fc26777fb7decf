/*
 * Bundles a refreshable list page under a LinearLayout root: a ProfileInfoBinding header, a
 * RecyclerView, a SmartRefreshLayout and a TextView named emptyText. The binding only holds
 * references, each assigned once from the matching constructor argument. Refresh callbacks,
 * adapters, and the choice between showing the list or emptyText are all handled by its user
 * through these fields.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentRecyclerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ProfileInfoBinding header;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView emptyText;

    public FragmentRecyclerBinding(@NonNull LinearLayout rootView, @NonNull ProfileInfoBinding header,
                                        @NonNull RecyclerView recyclerView,
                                        @NonNull SmartRefreshLayout refreshLayout,
                                        @NonNull TextView emptyText) {
        this.rootView = rootView;
        this.header = header;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
