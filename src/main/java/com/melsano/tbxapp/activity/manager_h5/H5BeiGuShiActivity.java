/*
 * Hosts the ancient-poem recitation web page and scores spoken recitations with SingEngine.
 * onCreate loads the page, registers PoemJsBridge as callNative and posts a token request answered
 * by BeiGuShiTokenCallback. startEvaluation refuses to start until token is set and requires
 * engine to be non-null. The page drives recording, playback and cleanup through the bridge, and
 * RecordResultHandler returns results by calling the page functions overRecord and getRecordData.
 * Back stops an active recording, then steps back in the page history and calls the page's
 * closeAudio, or closes the screen.
 */
package com.melsano.tbxapp.activity.manager_h5;

import androidx.viewbinding.ViewBindings;
import com.melsano.tbxapp.R;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.permission.PermissionLists;
import com.melsano.tbxapp.App;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.manager_h5.bean.ResultBean;
import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.bean.XianSheanTokenBean;
import com.melsano.tbxapp.activity.user_member.MembersActivity;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.manager.MembershipDateUtils;
import com.xs.SingEngine;
import com.xs.record.XSAudioRecorder;

import java.lang.ref.WeakReference;

import org.json.JSONObject;
import org.xutils.http.RequestParams;
import org.xutils.x;

import ui.binding.ActivityBgsBinding;

import app.util2.JsonUtils;
import app.util2.PermissionCallback;
import app.util2.ToastUtil;
import app.util2.UserPrefs;

public class H5BeiGuShiActivity extends BActivity {
    public static final int DEFAULT_INT = 0;
    /**
     * A hash route appended to tingxieWebUrl; the user key is read once, when the activity is
     * constructed.
     */
    public final String pagePath = "#/pages/ancientPoems/index?userKey=" + UserPrefs.getUserKey();
    public String url = "";
    public String appKey, appSecret;
    public RecordResultHandler handler;
    public ActivityBgsBinding binding;
    public XianSheanTokenBean token;
    public SingEngine engine;

    @Override
    public void finish() {
        // handler is created in onCreate, so finish relies on onCreate having passed the view
        // lookup. Clearing it keeps queued results from reaching a closing page.
        handler.removeCallbacksAndMessages(null);
        super.finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_bgs, null, false);
        // Only the WebView is required; if it is absent, its resource name is reported and the
        // screen is not built.
        WebView webView = (WebView) ViewBindings.findChildViewById(view, R.id.webView);
        if (webView == null) {
            String resourceName = view.getResources().getResourceName(R.id.webView);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        LinearLayout layout = (LinearLayout) view;
        binding = new ActivityBgsBinding(layout, webView);
        setContentView(layout);
        handler = new RecordResultHandler(this);
        url = api.ApiUrls.tingxieWebUrl + pagePath;
        appKey = App.instance.xsAppKey;
        appSecret = App.instance.xsAppSecret;
        setStatusBarDark();
        new H5WebViewHelper(this).bindWebView(binding.webView);
        PoemJsBridge jsBridge = new PoemJsBridge(this);
        binding.webView.addJavascriptInterface(jsBridge, "callNative");
        binding.webView.loadUrl(url);

        RequestParams params = new RequestParams(api.ApiUrls.xianshengUrl);
        // Empty name and value arrays, so the token request carries no fields of its own. It is
        // asynchronous, so startEvaluation can run before the token arrives and then only shows
        // its toast.
        addEncryptedParams(params, new String[]{}, new String[]{});
        x.http().post(params, new BeiGuShiTokenCallback(this, currentActivity, params.getUri(),
                new TypeToken<BRes<XianSheanTokenBean>>() {
                }));

        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // A running recording is stopped first, when an engine exists, so it does not keep
                // going after the page changes or closes.
                if (XSAudioRecorder.getInstance().isRecording()) {
                    if (null != engine) {
                        engine.stop();
                    }
                }
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack();
                    // After stepping back, the page's closeAudio function is called; its return
                    // value is ignored.
                    binding.webView.evaluateJavascript("javascript:closeAudio()", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String s) {

                        }
                    });
                } else {
                    finish();
                }
            }
        });
    }

    /**
     * Scores a recitation of refText with full marks 100 ("rank"). The request goes into the start
     * config for the token's user, then recording starts. Exceptions are printed and the user is
     * shown a toast.
     */
    public final void startEvaluation(@NonNull String refText) {
        // The token is needed below for its user id, so without it nothing starts and only a toast
        // is shown.
        if (null == token) {
            ToastUtil.showToast("鉴权失败");
            return;
        }
        try {
            // 填写您的 StartRequest Json
            JSONObject requestJson = new JSONObject();
            requestJson.put("coreType", "cn.poet.score");
            requestJson.put("feedback", 1);

            // 题目文本
            requestJson.put("refText", refText);

            // 题目满分
            requestJson.put("rank", 100);

            JsonUtils.logObject(requestJson);
            // 请至少设置用户标识和请求参数Json
            JSONObject startJson = engine.buildStartJson(token.getUser_id(), requestJson);
            engine.setStartCfg(startJson);

            // 开始录音评测
            engine.start();
        } catch (Exception ex) {
            ex.printStackTrace();
            ToastUtil.showToast("评测启动失败");
        }
    }

    /**
     * Holds the activity weakly. Messages with what 1 and 2 become calls into page JavaScript, and
     * any other code is ignored.
     */
    public static final class RecordResultHandler extends Handler {

        public final WeakReference<H5BeiGuShiActivity> activityRef;

        public RecordResultHandler(H5BeiGuShiActivity activity) {
            super();
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // 录音评测回调结果
                case 1: {
                    // obj must be a ResultBean. Its overall score is pasted into the script, so an
                    // overall of 85 runs overRecord(85).
                    ResultBean bean = (ResultBean) msg.obj;
                    bean.getOverall();
                    activityRef.get().binding.webView.evaluateJavascript("javascript:overRecord(" + bean.getOverall() + ")", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String s) {

                        }
                    });
                    break;
                }
                case 2: {
                    // obj must be a String and is inserted without quotes, so it has to be valid
                    // JavaScript, such as a JSON object: {"a":1} runs getRecordData({"a":1}).
                    String msgStr = (String) msg.obj;
                    JsonUtils.logJsonString(msgStr);
                    activityRef.get().binding.webView.evaluateJavascript("javascript:getRecordData(" + msgStr + ")", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String s) {

                        }
                    });
                    break;
                }
            }
        }
    }

    /**
     * context must be an H5BeiGuShiActivity, because these methods cast it to reach engine and
     * startEvaluation.
     */
    public static final class PoemJsBridge {

        public final Context context;

        public PoemJsBridge(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void reStartBs(String poem) {
            ((BActivity) context).requestPermission(PermissionLists.getRecordAudioPermission(), new PermissionCallback() {
                @Override
                public void onGranted() {
                    H5BeiGuShiActivity localActivity = (H5BeiGuShiActivity) context;
                    localActivity.engine.cancel();
                    localActivity.startEvaluation(poem);
                }
            });


        }

        @JavascriptInterface
        public void startBs(String poem) {
            ((BActivity) context).requestPermission(PermissionLists.getRecordAudioPermission(), new PermissionCallback() {
                @Override
                public void onGranted() {
                    ((H5BeiGuShiActivity) context).startEvaluation(poem);
                }
            });
        }

        /**
         * stop, playback, stopPlayBack and deleteSafe in the methods below go straight to the
         * engine, which must already be set.
         */
        @JavascriptInterface
        public void bsCompletedAndResult() {
            ((H5BeiGuShiActivity) context).engine.stop();
        }

        @JavascriptInterface
        public void playCurrentBs() {
            ((H5BeiGuShiActivity) context).engine.playback();
        }

        @JavascriptInterface
        public void stopPlayCurrentBs() {
            ((H5BeiGuShiActivity) context).engine.stopPlayBack();
        }

        @JavascriptInterface
        public void backPage() {
            ((H5BeiGuShiActivity) context).engine.deleteSafe();
        }

        @JavascriptInterface
        public void finishCurrentPage() {
            ((Activity) context).finish();
        }


        @JavascriptInterface
        public String isVip() {
            // Returns "1" or "0" as a string to the page; either a valid membership or the
            // date-range check counts.
            if (MembershipDateUtils.isVipValid() || MembershipDateUtils.isWithinDateRange())
                return "1";
            else
                return "0";
        }

        @JavascriptInterface
        public void openVip() {
            MembersActivity.startForAction(context);
        }

    }

    @Override
    public void onDestroy() {
        // engine can still be null, so it is checked. It is deleted before the WebView is
        // destroyed and before the base teardown.
        if (null != engine) engine.delete();
        binding.webView.destroy();
        super.onDestroy();
    }
}
