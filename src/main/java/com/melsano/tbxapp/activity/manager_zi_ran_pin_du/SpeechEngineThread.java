/*
 * Builds and configures a speech evaluation engine on its own thread and routes results back to
 * the screen. run creates the engine for the activity, attaches listeners and options, stores a
 * config built from the activity's userId and appKey, creates the engine, then applies the warrant
 * id and expiry. SpeechEvalListener.onResult parses each result into a ReadResultBean and posts a
 * ResultUiRunnable to the main thread, which updates the current study or read fragment.
 */
package com.melsano.tbxapp.activity.manager_zi_ran_pin_du;

import com.melsano.tbxapp.R;
import com.constraint.AudioTypeEnum;
import com.constraint.CoreProvideTypeEnum;
import com.constraint.ResultBody;
import com.google.gson.Gson;
import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.bean.ReadResultBean;
import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.fragment.ReadFragment;
import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.fragment.StudyFragment;
import com.xs.SingEngine;
import com.xs.impl.AudioErrorCallback;
import com.xs.impl.OnRealTimeResultListener;
import com.xs.impl.WarrantIdNeedUpdateCallback;

import org.json.JSONObject;

import app.obteno.StudyPagerAdapter;
import app.util2.JsonUtils;

public final class SpeechEngineThread extends Thread {
    /**
     * The activity supplies currentActivity, userId and appKey. It also receives the new engine in
     * its engine field, which every later step in run reads back.
     */
    public final ObtenoDetailsActivity activity;
    /**
     * These authorization values come from the token response and are applied with setAuthInfo
     * only after the engine exists.
     */
    public final String warrantId;
    public final long expireAt;

    public SpeechEngineThread(ObtenoDetailsActivity activity, String warrantId, long expireAt) {
        super();
        this.activity = activity;
        this.warrantId = warrantId;
        this.expireAt = expireAt;
    }

    @Override
    public final void run() {
        // All setup is in one try block, so an exception at any step skips every later step and is
        // only printed. The order is SDK instance, listeners and options, buildInitJson and
        // setNewCfg, createEngine, then authorization.
        try {
            // 初始化SDK
            activity.engine = SingEngine.newInstance(activity.currentActivity);
            //设置SDK回调内容
            activity.engine.setListener(new SpeechEvalListener(this));
            //设置录音文件时error回调
            activity.engine.setAudioErrorCallback(new AudioErrorListener());
            //音频格式
            activity.engine.setAudioType(AudioTypeEnum.WAV);
            //设置为云端模式
            activity.engine.setServerType(CoreProvideTypeEnum.CLOUD);
            //设置日志级别
            activity.engine.setLogLevel(4L);
            //禁用音量回调
            activity.engine.disableVolume();
            //关闭端点检测
            activity.engine.setOpenVad(false, null);
            //生成初始化配置
            JSONObject jsonObject = activity.engine.buildInitJson(activity.userId, activity.appKey);
            //将配置文件保存到SDK中
            activity.engine.setNewCfg(jsonObject);
            //创建引擎
            activity.engine.createEngine();
            //设置授权信息
            activity.engine.setAuthInfo(warrantId, expireAt);
            //设置服务器超时时间（毫秒）
            activity.engine.setServerTimeout(3000L);
            activity.engine.setServerTimeout(10000L);
            //授权需要更新时的回调
            activity.engine.setWarrantIdNeedUpdateCallback(new WarrantUpdateListener());
        } catch (Exception e) {
            e.toString();
            e.printStackTrace();
        }
    }

    /**
     * Holds the thread so results can reach the activity, its pager and its fragments.
     */
    public static final class SpeechEvalListener implements OnRealTimeResultListener {
        public final SpeechEngineThread engineThread;

        public SpeechEvalListener(SpeechEngineThread engineThread) {
            this.engineThread = engineThread;
        }

        @Override
        public final void onBackVadTimeOut() {

        }

        @Override
        public final void onBegin() {

        }

        @Override
        public final void onEnd(ResultBody resultBody) {
            resultBody.getCode();
        }

        @Override
        public final void onFrontVadTimeOut() {

        }

        @Override
        public final void onPlayCompeleted() {

        }

        @Override
        public final void onReady() {

        }

        @Override
        public final void onRealTimeEval(JSONObject jsonObject) {

        }

        @Override
        public final void onRecordLengthOut() {

        }

        @Override
        public final void onRecordStop() {

        }

        @Override
        public final void onRecordingBuffer(byte[] arg0, int arg1) {

        }

        @Override
        public final void onResult(JSONObject jsonObject) {
            JsonUtils.logJsonString(jsonObject.toString());
            try {
                // Only the nested "result" object is parsed. getJSONObject throws if that key is
                // missing or is not an object, and that or a Gson failure is caught below, so no
                // UI update is posted for that result.
                JSONObject resultObject = jsonObject.getJSONObject("result");
                Gson gson = new Gson();
                ReadResultBean result = gson.fromJson(resultObject.toString(), ReadResultBean.class);
                JsonUtils.logObject(result);
                // View changes must happen on the main thread. runOnUiThread queues them there, or
                // runs them at once if the caller is already on it.
                engineThread.activity.runOnUiThread(new ResultUiRunnable(this, result));
            } catch (Exception e) {
                e.toString();
                e.printStackTrace();
            }
        }

        @Override
        public final void onUpdateVolume(int volume) {

        }

        /**
         * Carries one parsed result to the main thread, then chooses the view that shows it from
         * the activity's current fragment.
         */
        public static final class ResultUiRunnable implements Runnable {
            public final SpeechEvalListener listener;
            public final ReadResultBean bean;

            public ResultUiRunnable(SpeechEvalListener listener, ReadResultBean bean) {
                this.listener = listener;
                this.bean = bean;
            }

            @Override
            public final void run() {
                // With no current fragment the result is dropped.
                if (null == listener.engineThread.activity.currentFragment) {
                    return;
                }
                // A StudyFragment shows the whole bean through the adapter's studyFragment dialog.
                // Both the adapter and that fragment must be non-null, and the adapter is cast to
                // StudyPagerAdapter.
                if (listener.engineThread.activity.currentFragment instanceof StudyFragment
                        && null != listener.engineThread.activity.binding.viewPager.getAdapter()
                        && null != ((StudyPagerAdapter) listener.engineThread.activity.binding.viewPager.getAdapter()).studyFragment) {
                    ((StudyPagerAdapter) listener.engineThread.activity.binding.viewPager.getAdapter()).studyFragment.dialog.showResult(bean);
                }
                if (listener.engineThread.activity.currentFragment instanceof ReadFragment
                        && null != listener.engineThread.activity.binding.viewPager.getAdapter()
                        && null != ((StudyPagerAdapter) listener.engineThread.activity.binding.viewPager.getAdapter()).readFragment) {
                    // A ReadFragment gets three scores as text: integrity 85, pron 70 and accuracy
                    // 90 display as "85", "70" and "90".
                    ReadFragment readFragment = ((StudyPagerAdapter) listener.engineThread.activity.binding.viewPager.getAdapter()).readFragment;
                    readFragment.binding.integrityText.setText(String.valueOf(bean.getIntegrity()));
                    readFragment.binding.pronText.setText(String.valueOf(bean.getPron()));
                    readFragment.binding.accuracyText.setText(String.valueOf(bean.getAccuracy()));
                    // The button is enabled once a result arrives. The zeros in the next call
                    // clear the start, end and bottom drawables.
                    readFragment.binding.actionButton.setEnabled(true);
                    // 顶部图标资源 id
                    readFragment.binding.actionButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.icon_stydy_bank_1, 0, 0);
                }
            }
        }
    }

    public static final class WarrantUpdateListener implements WarrantIdNeedUpdateCallback {
        @Override
        public final void onWarrantIdNeedUpdate() {

        }
    }

    public static final class AudioErrorListener implements AudioErrorCallback {
        @Override
        public final void onAudioError(int e) {

        }
    }
}
