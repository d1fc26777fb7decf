/*
 * Opens an OrderDetailDialog on the adapter's context for the order at a fixed position when the
 * details button is clicked, reading that item at click time.
 */
package com.melsano.tbxapp.activity.user_order.adapter;

import android.content.Context;
import android.view.View;

import com.melsano.tbxapp.activity.user_order.OrderDetailDialog;
import com.melsano.tbxapp.activity.user_order.bean.OrderItemModel;

public final class OrderDetailClickListener implements View.OnClickListener
{

	/**
	 * OrderAdapter creates a new instance on every bind, so the stored position matches the row
	 * currently shown.
	 */
	public OrderDetailClickListener(final OrderAdapter adapter, final int position) {
		super();
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public final void onClick(final View view) {
		OrderItemModel item = this.adapter.getItem(this.position);
		Context context = this.adapter.context;
		new OrderDetailDialog(context, item).show();
	}

	public final OrderAdapter adapter;

	public final int position;
}
