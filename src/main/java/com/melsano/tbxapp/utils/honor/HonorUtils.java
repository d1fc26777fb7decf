/*
 * Wraps the AMJointSdk app-market SDK. init starts the SDK and passes its result to an OnCBack.
 * loginHonor and accountInfo ask the SDK for the signed-in user and send the JSON reply through
 * parseAccountInfo to an OnHonorUserInfoListener. isLogin queries the login state and only logs
 * it. Every SDK result arrives asynchronously through an APICallback, so callers see data only
 * inside their own listener.
 */
package com.melsano.tbxapp.utils.honor;

import android.content.Context;

import com.hihonor.appmarketjointsdk.bean.init.AppParams;
import com.hihonor.appmarketjointsdk.callback.APICallback;
import com.hihonor.appmarketjointsdk.cons.ErrorCode;
import com.hihonor.appmarketjointsdk.sdk.AMJointSdk;
import com.melsano.tbxapp.http.manager.OnCBack;
import com.melsano.tbxapp.utils.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class HonorUtils {
    private Context context;

    public HonorUtils(Context context) {
        this.context = context;
    }
    public OnHonorUserInfoListener onHonorUserInfoListener;
    /**
     * Passes the app id and a privacy-consent flag of true to AMJointSdk.init. A null onCBack is
     * allowed; in that case both the success and the failure outcome are dropped without notice.
     */
    public void init(OnCBack<String> onCBack) {
        AMJointSdk.init(new AppParams.Builder()
                .appId("YOUR_HONOR_APP_ID")//指定您应用的appId。
                .setUserPrivacyState(true)
                .build(), new APICallback() {
            @Override
            public void onSuccess(String resultMessage) {
                if (onCBack!=null){
                    onCBack.onSuccess(resultMessage);
                }
            }

            @Override
            public void onFailure(int resultCode, String resultMessage) {//监听失败回调
                if (onCBack!=null){
                    onCBack.onFail(resultCode,resultMessage);
                }
            }
        });
    }

    /**
     * Starts the SDK login flow. On success the user-info JSON is parsed and delivered to the
     * given listener. On failure only a log line is written, so the listener's onFail is not
     * called for a login failure.
     */
    public void loginHonor(OnHonorUserInfoListener onHonorUserInfoListener) {
        AMJointSdk.doLogin(new APICallback() {
            @Override
            public void onSuccess(String resultMessage) {//登录成功回调
                //resultMessage为登录成功返回的userInfo json信息
                LogUtil.d("LogUtil", "login resultMessage = " + resultMessage);
                parseAccountInfo(resultMessage,onHonorUserInfoListener);
            }

            @Override
            public void onFailure(int resultCode, String resultMessage) {//登录失败回调
                LogUtil.d("LogUtil", "resultCode = "+resultCode+" ,resultMessage = " + resultMessage);

            }
        });
    }

    /**
     * Receives the parsed account fields. loginUserinfo gets them in the order open id, union id,
     * token, display name, picture URL. onFail gets only the message of a JSON parse error.
     */
    public interface OnHonorUserInfoListener{
        void loginUserinfo(String openId,String unionId, String token, String displayName, String headPictureURL);
        void onFail(String msg);
    }

    /**
     * 解析用户信息
     *
     * @param resultMessage
     */
    private void parseAccountInfo(String resultMessage, final OnHonorUserInfoListener listener) {
        //登录成功返回的userInfo json信息
        try {
            // A null reply skips parsing, so neither listener method is called and only the
            // finally block's log runs.
            if (resultMessage != null) {
                JSONObject jsonObject = new JSONObject(resultMessage);
                // optString returns "" for a missing key, so absent fields reach the listener as
                // empty strings rather than null. The token is read from the "unionToken" key, not
                // "token".
                String getAccountInfo_openId = jsonObject.optString("openId");
                String getAccountInfo_unionId = jsonObject.optString("unionId");
                String getAccountInfo_token = jsonObject.optString("unionToken");
                String getAccountInfo_displayName = jsonObject.optString("displayName");
                String getAccountInfo_headPictureURL = jsonObject.optString("headPictureURL");
                // The token is written to the log as a fixed mask, while the other fields are
                // logged as read.
                LogUtil.d("LogUtil", "getAccountInfo_openId :" + getAccountInfo_openId
                        + "getAccountInfo_unionId :" + getAccountInfo_unionId
                        + "getAccountInfo_token :" + "***"
                        + "getAccountInfo_displayName :" + getAccountInfo_displayName
                        + "getAccountInfo_headPictureURL :" + getAccountInfo_headPictureURL
                );
                listener.loginUserinfo(
                        getAccountInfo_openId,
                        getAccountInfo_unionId,
                        getAccountInfo_token,
                        getAccountInfo_displayName,
                        getAccountInfo_headPictureURL
                );
            }
        } catch (JSONException e) {
            // Malformed JSON lands here, and the listener receives the parser's message through
            // onFail instead of loginUserinfo.
            e.printStackTrace();
            listener.onFail(e.getMessage());
        } finally {
            // Runs on every path, including a null reply and a parse error, logging the raw reply.
            LogUtil.d("LogUtil", resultMessage);
        }
    }

    /**
     * Fetches the current account info through the SDK and sends a successful reply through the
     * same parseAccountInfo path as loginHonor. A failure is only logged and never reaches the
     * listener.
     */
    public void accountInfo(final OnHonorUserInfoListener onHonorUserInfoListener) {//获取用户信息
        AMJointSdk.doAccountInfo(new APICallback() {
            @Override
            public void onSuccess(String resultMessage) {//获取成功回调
                //resultMessage为返回的userInfo json信息
                LogUtil.d("LogUtil", "account_info resultMessage = " + resultMessage);
                parseAccountInfo(resultMessage, onHonorUserInfoListener);
            }

            @Override
            public void onFailure(int resultCode, String resultMessage) {//获取失败回调
                LogUtil.d("LogUtil", "resultCode = "+resultCode+" ,resultMessage = " + resultMessage);
                ErrorCode.USER_ACCOUNT_NOT_LOGIN.getCode();
            }
        });
    }

    /**
     * Asks the SDK whether a user is signed in. Boolean.parseBoolean turns the string into a
     * boolean that is true only for "true", ignoring case, and the value is only logged. Nothing
     * is returned to the caller, and the failure callback does nothing.
     */
    public void isLogin() {//判断是否已经登录
        AMJointSdk.isLogin(new APICallback() {
            @Override
            public void onSuccess(String result) {
                //对应的数据在result中返回
                boolean isLogin = Boolean.parseBoolean(result);
                LogUtil.d("LogUtil", "is login, result = " + isLogin);
            }

            @Override
            public void onFailure(int i, String s) {
            }
        });
    }

}
