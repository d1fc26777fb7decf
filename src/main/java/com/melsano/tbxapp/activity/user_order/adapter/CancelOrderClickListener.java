/*
 * Sends a cancel-order request for the order at one adapter position when its cancel button is
 * clicked. It shows a loading indicator on the hosting activity and hands the response to
 * OrderStatusCallback, which marks the row cancelled on success.
 */
package com.melsano.tbxapp.activity.user_order.adapter;

import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.bean.DataStrBean;

import api.ApiUrls;

import org.xutils.http.RequestParams;
import org.xutils.x;

public final class CancelOrderClickListener implements View.OnClickListener
{

	public CancelOrderClickListener(final OrderAdapter adapter, final int position) {
		super();
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public final void onClick(final View view) {
		String orderNo = this.adapter.getItem(this.position).getOrder_no();
		// The adapter's context is cast to BActivity, so the adapter must be built with such an
		// activity as its context.
		BActivity activity = (BActivity) this.adapter.context;
		activity.showLoading("\u52a0\u8f7d\u4e2d..");
		RequestParams params = new RequestParams(ApiUrls.CANCEL_ORDER);
		// The key and value arrays are parallel, so order_no pairs with the order number of the
		// row at this position.
		activity.addParams(params, new String[]{"order_no"}, new String[]{orderNo});
		x.http().post(params, new OrderStatusCallback(this.adapter, this.adapter.context, params.getUri(), new TypeToken<BRes<DataStrBean>>() {}, this.position));
	}

	public final OrderAdapter adapter;

	public final int position;
}
