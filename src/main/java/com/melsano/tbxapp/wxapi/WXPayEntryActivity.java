/*
 * Receives WeChat Pay results from the SDK and reports them to the static listener in
 * ListenerHolder. onCreate and onNewIntent hand the current intent to handleIntent. onResp then
 * turns the payment result code into true or false for that listener and closes the activity.
 */
package com.melsano.tbxapp.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.melsano.tbxapp.App;
import com.melsano.tbxapp.activity.BActivity;

import signal.ListenerHolder;

import app.util2.ToastUtil;

//微信支付回调
public class WXPayEntryActivity extends BActivity implements IWXAPIEventHandler {


    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        App.instance.getWxApi().handleIntent(getIntent(), this);
        // The intent is handled first; the toast only informs the user when WeChat is not
        // installed.
        if( !App.instance.getWxApi().isWXAppInstalled() ){
            ToastUtil.show( "您还没有安装微信" );
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
    }


    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent( intent );
        // Updating the intent first makes handleIntent read the new payment result, not the one
        // from launch.
        setIntent( intent );
        App.instance.getWxApi().handleIntent(getIntent(), this);
    }


    @Override
    public final void onReq(BaseReq baseReq) {

    }


    @Override
    public final void onResp(BaseResp resp) {
        // Responses that are not payments are ignored and do not close the activity.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // errCode 0 reports true, while -1 and -2 report false. Any other code reports
            // nothing, but the activity still finishes.
            switch (resp.errCode) {
                case 0://成功
                    // The static listener may be null when no caller registered one; in that case
                    // the result is dropped.
                    if (ListenerHolder.listener != null) {
                        ListenerHolder.listener.onResult(true);
                    }
                    break;
                case -1://错误
                case -2://取消
                    if (ListenerHolder.listener != null) {
                        ListenerHolder.listener.onResult(false);
                    }

                    break;
                default:
                    break;
            }
            this.finish();
        }
    }
}
