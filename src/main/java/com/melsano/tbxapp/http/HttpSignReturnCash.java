/*
 * Asks the server whether the current user takes part in the sign-in cash-back programme, then
 * opens the screen that matches the answer. A loading indicator is shown first. The result code in
 * IsSignBean then selects one of three activities. Response errors and transport errors both end
 * in a toast.
 */
package com.melsano.tbxapp.http;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.Api;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.manager_sign_return_cash.OpenSignReturnCashActivity;
import com.melsano.tbxapp.activity.manager_sign_return_cash.SignInActivity;
import com.melsano.tbxapp.activity.manager_sign_return_cash.SubmitCollectionInfoActivity;
import com.melsano.tbxapp.activity.manager_sign_return_cash.bean.IsSignBean;
import com.melsano.tbxapp.http.manager.XCBack;
import com.melsano.tbxapp.utils.CustomToast;

import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 是否参与签到返现
 */
public class HttpSignReturnCash {

    private Context context;
    public HttpSignReturnCash(Context context) {
        this.context = context;
    }

    public void onClickSignReturnCash(boolean isShaft) {
        ((BActivity) context).showLoading("加载中..");
        final RequestParams params = new RequestParams(Api.IS_JOIN_SIGN);
        ((BActivity) context).setParams(params, new String[0], new String[0]);
        x.http().post(params, new XCBack<IsSignBean>(context, params.getUri(), new TypeToken<BRes<IsSignBean>>() {
        }) {
            @Override
            public void onRequestSuccess(final IsSignBean data) {
                super.onRequestSuccess(data);
                String result = data.getResult();
                // The result code picks the next screen: "1" opens OpenSignReturnCashActivity, "2"
                // SignInActivity, "3" SubmitCollectionInfoActivity; any other code does nothing
                // and the user stays where they are.
                switch (result) {
                    case "1":
                        // Qualified so the outer class's context field is used rather than any
                        // same-named member inherited from XCBack.
                        OpenSignReturnCashActivity.launch(HttpSignReturnCash.this.context);
                        break;
                    case "2":
                        SignInActivity.launch(HttpSignReturnCash.this.context);
                        break;
                    case "3":
                        SubmitCollectionInfoActivity.launch(HttpSignReturnCash.this.context);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onRequestError(final String msg) {
                super.onRequestError(msg);
                CustomToast.show(msg);
            }

            @Override
            public void onError(Throwable throwable, boolean isOnCallback) {
                super.onError(throwable, isOnCallback);
                CustomToast.show(throwable.getMessage());
            }

            // Adds nothing beyond the base handler.
            @Override
            public void onFinished() {
                super.onFinished();
            }
        });
    }
}
