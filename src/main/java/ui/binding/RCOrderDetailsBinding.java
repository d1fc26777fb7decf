/*
 * Collects one screen's views into final fields set once: an included header's nested binding, a
 * refreshable list and four labels. getRoot returns the RelativeLayout passed first.
 */
package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View holder for the layout that RCOrderDetailsActivity builds by hand: it looks the views up itself
 * and hands them over in this order; the first one is the root.
 */
public final class RCOrderDetailsBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ItemDualIconBinding headerBinding;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The refresh layout and the RecyclerView are held as separate references. This class does not
     * connect them, so refresh handling and the list adapter are set up by whoever uses the
     * binding.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView copyAllButton;

    @NonNull
    public final TextView usedCountText;

    @NonNull
    public final TextView productNameText;

    @NonNull
    public final TextView quantityText;

    /**
     * The four TextView arguments are distinguished only by position, so their order at the call
     * site decides which label each field points to.
     */
    public RCOrderDetailsBinding(@NonNull RelativeLayout rootView, @NonNull ItemDualIconBinding headerBinding, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView copyAllButton, @NonNull TextView usedCountText, @NonNull TextView productNameText, @NonNull TextView quantityText) {
        this.rootView = rootView;
        this.headerBinding = headerBinding;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.copyAllButton = copyAllButton;
        this.usedCountText = usedCountText;
        this.productNameText = productNameText;
        this.quantityText = quantityText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
