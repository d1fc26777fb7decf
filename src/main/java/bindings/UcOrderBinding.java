/*
 * Holds the views of an order list screen under a LinearLayout root: a title bar kept as a nested
 * ProfileInfoBinding, a ListView inside a SmartRefreshLayout, a separate empty-state text, and
 * five texts named for order states.
 */
package bindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import ui.binding.ProfileInfoBinding;

/**
 * View holder for the layout that UcOrderActivity builds by hand: it looks the views up itself
 * and hands them over in this order; the first one is the root.
 */
public final class UcOrderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * The title bar is itself a binding, so its views are reached through titleBar rather than
     * directly from this class.
     */
    @NonNull
    public final ProfileInfoBinding titleBar;

    @NonNull
    public final ListView listView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView emptyView;

    @NonNull
    public final TextView tvOrderAll;

    @NonNull
    public final TextView tvOrderRefund;

    @NonNull
    public final TextView tvOrderFinished;

    @NonNull
    public final TextView tvOrderUnpaid;

    @NonNull
    public final TextView tvOrderPendingReceive;

    /**
     * Ten arguments are stored by position. The six TextView parameters share a type, so a call
     * with them out of order still compiles.
     */
    public UcOrderBinding(@NonNull LinearLayout rootView, @NonNull ProfileInfoBinding titleBar, @NonNull ListView listView, @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView emptyView, @NonNull TextView tvOrderAll, @NonNull TextView tvOrderRefund, @NonNull TextView tvOrderFinished, @NonNull TextView tvOrderUnpaid, @NonNull TextView tvOrderPendingReceive) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.emptyView = emptyView;
        this.tvOrderAll = tvOrderAll;
        this.tvOrderRefund = tvOrderRefund;
        this.tvOrderFinished = tvOrderFinished;
        this.tvOrderUnpaid = tvOrderUnpaid;
        this.tvOrderPendingReceive = tvOrderPendingReceive;
    }

    @Override
    @NonNull
    public View getRoot() {
        // This returns the outer LinearLayout, not the title bar's root.
        return rootView;
    }
}
