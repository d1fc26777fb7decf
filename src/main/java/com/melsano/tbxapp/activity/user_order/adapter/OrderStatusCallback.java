/*
 * Receives the response to the cancel-order request sent by CancelOrderClickListener. After the
 * base handling, an error message is shown as a toast, and a successful result rewrites the row's
 * status so the adapter binds it again.
 */
package com.melsano.tbxapp.activity.user_order.adapter;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.bean.DataStrBean;

import network2.EncryptedTypedCallback;
import app.util2.ToastUtil;

public final class OrderStatusCallback extends EncryptedTypedCallback<DataStrBean>
{

	public OrderStatusCallback(final OrderAdapter adapter, final Context context, final String uri, final TypeToken<BRes<DataStrBean>> token, final int position) {
		super(context, uri, token);
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onRequestError(final String message) {
		super.onRequestError(message);
		ToastUtil.show(message);
	}

	@Override
	public void onRequestSuccess(final DataStrBean bean) {
		super.onRequestSuccess(bean);
		// With status "3", the next getView shows the cancelled status text. Since the status is
		// no longer "1", it also hides the cancel and pay buttons.
		if (bean.isSuccess()) {
			// Mark the order as cancelled
			this.adapter.getItem(this.position).setOrder_status("3");
			this.adapter.notifyDataSetChanged();
		}
	}

	public final int position;

	public final OrderAdapter adapter;
}
