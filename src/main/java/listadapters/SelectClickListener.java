/*
 * Toggles the select flag of one PurchaseItemAdapter row when its header is clicked, then
 * refreshes that adapter so the nested list follows.
 */
package listadapters;

import android.view.View;

import com.melsano.tbxapp.activity.SuperCombination.SCCreateOrderActivity;

public final class SelectClickListener implements View.OnClickListener {
    public final PurchaseItemAdapter adapter;
    public final int position;

    public SelectClickListener(PurchaseItemAdapter purchaseItemAdapter, int i) {
        this.adapter = purchaseItemAdapter;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PurchaseItemAdapter.SelectionListener selectionListener = this.adapter.listener;
        if (selectionListener != null) {
            // The flag is flipped through the listener's activity adapter, not this.adapter; the
            // listener must be an SCCreateOrderActivity.OrderCreateCallback.
            PurchaseItemAdapter purchaseAdapter = ((SCCreateOrderActivity.OrderCreateCallback) selectionListener).activity.purchaseAdapter;
            int position = this.position;
            if (purchaseAdapter.getItem(position).isSelect()) {
                purchaseAdapter.getItem(position).setSelect(false);
            } else {
                purchaseAdapter.getItem(position).setSelect(true);
            }
            String.valueOf(purchaseAdapter.getItem(position).isSelect());
            // Redrawing re-runs getView, which shows or hides the nested list from the new flag.
            purchaseAdapter.notifyDataSetChanged();
        }
    }
}
