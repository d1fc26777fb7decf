/*
 * Opens the product info screen for the first product of the order at a fixed position, passing
 * the id from that product's book info.
 */
package com.melsano.tbxapp.activity.user_order.adapter;

import android.view.View;

import com.melsano.tbxapp.activity.SuperCombination.ScProductInfoActivity;

public final class ProductInfoClickListener implements View.OnClickListener
{

	public ProductInfoClickListener(final OrderAdapter adapter, final int position) {
		super();
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public final void onClick(final View view) {
		// The link this listener is set on is visible only on type "10" rows. The item needs at
		// least one product with book info.
		String id = this.adapter.getItem(this.position).getProducts().get(0).getBookinfo().getId();
		ScProductInfoActivity.start(this.adapter.context, id);
	}

	public final OrderAdapter adapter;

	public final int position;
}
