/*
 * Sends two POST requests to fixed endpoints from Api, each with empty key and value arrays, and
 * passes either the parsed SignAContractResultBean or the error message on to the caller's
 * OnCBack. Both methods cast the stored context to BActivity, so the manager only works when built
 * with a BActivity.
 */
package com.melsano.tbxapp.manager;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.Api;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.user_order.bean.SignAContractResultBean;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.http.manager.OnCBack;
import com.melsano.tbxapp.http.manager.XCBack;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class AutoRenewalManager {

    /**
     * Must be a BActivity, because both request methods cast it to that type and would throw
     * ClassCastException otherwise.
     */
    private Context context;

    public AutoRenewalManager(Context context) {
        this.context = context;
    }

    /**
     * 查询是否签约
     */
    public void httpIsSignAContract(final OnCBack<SignAContractResultBean> onCBack) {
        RequestParams requestParams = new RequestParams(Api.HTTP_IS_SIGN_A_CONTRACT);
        ((BActivity) context).setParams(requestParams, new String[]{}, new String[]{});
        // The TypeToken names the expected response shape, a BRes wrapping
        // SignAContractResultBean, and the callback gets the context and the request URI.
        x.http().post(requestParams, new XCBack<SignAContractResultBean>(context, requestParams.getUri(), new TypeToken<BRes<SignAContractResultBean>>() {
        }) {
            @Override
            public void onRequestSuccess(SignAContractResultBean bean) {
                onCBack.onSuccess(bean);
            }

            @Override
            public void onRequestError(String msg) {
                // The base handling runs first, and then the caller is told of the failure with
                // the fixed code -1, whatever the cause.
                super.onRequestError(msg);
                onCBack.onFail(-1, msg);
            }
        });
    }

    /**
     * 终止合同
     */
    public void httpTerminationOfContract(final OnCBack<SignAContractResultBean> onCBack) {
        RequestParams requestParams = new RequestParams(Api.HTTP_TERMINATION_OF_CONTRACT);
        ((BActivity) context).setParams(requestParams, new String[]{}, new String[]{});
        // Same response type and callback wiring as the status query; only the endpoint differs.
        x.http().post(requestParams, new XCBack<SignAContractResultBean>(context, requestParams.getUri(), new TypeToken<BRes<SignAContractResultBean>>() {
        }) {
            @Override
            public void onRequestSuccess(SignAContractResultBean bean) {
                onCBack.onSuccess(bean);
            }

            @Override
            public void onRequestError(String msg) {
                super.onRequestError(msg);
                onCBack.onFail(-1, msg);
            }
        });
    }
}
