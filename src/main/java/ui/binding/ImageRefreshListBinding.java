/*
 * Holds the views of a layout with a LinearLayout root: an ImageView, a RecyclerView and a
 * SmartRefreshLayout that provides pull-to-refresh. The binding only stores these references;
 * adapters and refresh listeners are attached elsewhere through the fields.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class ImageRefreshListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * recyclerView comes before refreshLayout here, matching the field order.
     */
    public ImageRefreshListBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imageView,
            @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the LinearLayout root.
        return rootView;
    }

}
