/*
 * Requests a verification code for a phone number. Only after the server confirms does it start
 * the countdown that CountdownHelper shows in the given TextView. cancelCountdown stops that timer
 * and clears it. The request uses the BActivity's loading dialog and encrypted parameters, and
 * every error ends as a toast.
 */
package com.melsano.tbxapp.manager;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.bean.DataStrBean;

import api.ApiUrls;
import util.CountdownHelper;
import util.CountdownTimerTask;
import app.util2.ToastUtil;
import network2.EncryptedTypedCallback;

import org.xutils.http.RequestParams;
import org.xutils.x;

//验证码管理类
public final class VerificationCodeManager {
    public final Context context;
    /**
     * Set in the constructor; cancelCountdown still checks it for null.
     */
    public CountdownHelper countdownHelper = null;


    public VerificationCodeManager(Context context, TextView loginGetCodeTv) {
        this.context = context;
        this.countdownHelper = new CountdownHelper(loginGetCodeTv);
    }

    //发送验证码
    public final void sendCode(String phone) {
        // The context must be a BActivity, which supplies the loading dialog and encrypted
        // parameters.
        final BActivity activity = (BActivity) context;
        activity.showLoadingWithMessage("加载中..");
        RequestParams params = new RequestParams(ApiUrls.getCodeUrl);
        activity.addEncryptedParams(params, new String[]{"phone"}, new String[]{phone});
        // The anonymous TypeToken subclass keeps the generic BRes<DataStrBean> type at runtime so
        // the encrypted response can be parsed.
        x.http().post(params, new EncryptedTypedCallback<DataStrBean>(context, params.getUri(), new TypeToken<BRes<DataStrBean>>() {
        }) {
            @Override
            public void onRequestSuccess(DataStrBean result) {
                super.onRequestSuccess(result);
                ToastUtil.show("验证码获取成功");
                //开始倒计时
                CountdownHelper helper = countdownHelper;
                // A new CountdownTimerTask over helper.totalTime is started and stored in
                // helper.timer, which is the reference cancelCountdown cancels.
                helper.timer = new CountdownTimerTask(helper, helper.totalTime).start();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                ToastUtil.show(ex.getMessage());
            }

            @Override
            public void onRequestError(String msg) {
                super.onRequestError(msg);
                ToastUtil.show(msg);
            }
        });
    }

    //取消倒计时
    public final void cancelCountdown() {
        CountdownHelper helper = this.countdownHelper;
        if (helper != null) {
            CountDownTimer timer = helper.timer;
            if (timer != null) {
                // Clearing the reference after cancel makes later calls do nothing until another
                // countdown starts.
                timer.cancel();
                helper.timer = null;
            }
        }
    }

}
