/*
 * Handles the pay button of an order row. It opens a PayDialog over the activity held by the
 * adapter's listener, passing the order total and an OrderItemListener built from that listener
 * and the item.
 */
package com.melsano.tbxapp.activity.user_order.adapter;

import android.view.View;

import com.melsano.tbxapp.activity.user_order.OrderItemListener;
import com.melsano.tbxapp.activity.user_order.UcOrderActivity.RefundListenerImpl;
import com.melsano.tbxapp.activity.user_order.bean.OrderItemModel;

import dialog.PayDialog;

public final class RefundDialogClickListener implements View.OnClickListener
{

	public RefundDialogClickListener(final OrderAdapter adapter, final int position) {
		super();
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public final void onClick(final View view) {
		OrderAdapter.RefundListener refundListener = this.adapter.refundListener;
		// With no listener set on the adapter, the click does nothing.
		if (refundListener != null) {
			OrderItemModel item = this.adapter.getItem(this.position);
			// The cast requires refundListener to be a RefundListenerImpl, whose activity field
			// hosts the dialog.
			RefundListenerImpl impl = (RefundListenerImpl) refundListener;
			new PayDialog(impl.activity, item.getTotal(), new OrderItemListener(impl, item)).show();
		}
	}

	public final OrderAdapter adapter;

	public final int position;
}
