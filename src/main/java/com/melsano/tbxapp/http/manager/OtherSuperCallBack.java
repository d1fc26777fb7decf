/*
 * Parses a plain JSON response into the TypeToken's type and routes it by code. Code 200 passes
 * the data to onRequestSuccess, 10003 shows a login-expired toast, and any other code goes to
 * onRequestError.
 */
package com.melsano.tbxapp.http.manager;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.App;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.content_party.bean.OtherBaseResponse;
import com.melsano.tbxapp.utils.CustomToast;
import com.melsano.tbxapp.utils.LogUtil;

import java.lang.reflect.Type;

import org.xutils.common.Callback;

public class OtherSuperCallBack<T> implements Callback.CommonCallback<String> {

	private Type jsonType;
	private Context context;

	public OtherSuperCallBack(Context context, TypeToken type) {
		this.context = context;
		jsonType = type.getType();
	}

	@Override
	public void onCancelled(Callback.CancelledException cex) {
	}

	@Override
	public void onError(Throwable ex, boolean isOnCallback) {
		LogUtil.e("LogUtil", ex.getMessage(), "onError");
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onSuccess(String result) {
		// The parsed object is treated as an OtherBaseResponse, so the TypeToken must describe
		// that type or a subtype.
		OtherBaseResponse res = App.getInstance().gson().fromJson(result, jsonType);
		if (res.getCode() == 200) {
			onRequestSuccess((T) res.getData());
		} else if (res.getCode() == 10003) {
			CustomToast.show("登陆失效,请重新登录!");
		} else {
			onRequestError(res.getCode(), res.getMessage());
		}
	}

	public void onRequestSuccess(T result) {
	}

	public void onRequestError(int code, String message) {

	}


	/**
	 * Assumes the context is a BActivity; any other context fails this cast when the request
	 * finishes.
	 */
	@Override
	public void onFinished() {
		((BActivity) context).dismissLoadingDelay();
	}
}
