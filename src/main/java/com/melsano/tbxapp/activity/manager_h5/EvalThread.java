/*
 * Builds and configures the cloud speech-evaluation engine for H5BeiGuShiActivity on its own
 * thread and stores it in activity.engine. An OnRealTimeResultListener forwards results to
 * activity.handler as Messages. what 2 carries the realtime_details array as JSON text, and what 1
 * carries a parsed ResultBean. The warrant id and expiry come from BeiGuShiTokenCallback and are
 * applied only after createEngine.
 */
package com.melsano.tbxapp.activity.manager_h5;

import android.os.Message;

import com.constraint.AudioTypeEnum;
import com.constraint.CoreProvideTypeEnum;
import com.constraint.ResultBody;
import com.google.gson.Gson;
import com.melsano.tbxapp.activity.manager_h5.bean.ResultBean;
import com.xs.SingEngine;
import com.xs.impl.OnRealTimeResultListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util2.JsonUtils;

public final class EvalThread extends Thread {
    public final H5BeiGuShiActivity activity;
    public final String warrantId;
    /**
     * This is the expiry parsed from the token's expire_at. It is handed to setAuthInfo together
     * with warrantId.
     */
    public final long expireAt;

    public EvalThread(H5BeiGuShiActivity activity, String warrantId, long expireAt) {
        this.activity = activity;
        this.warrantId = warrantId;
        this.expireAt = expireAt;
    }

    @Override
    public final void run() {
        // Every setup step sits inside one try. An exception at any step is printed and the
        // remaining steps are skipped, which can leave activity.engine created but not configured
        // or authorised.
        try {
            activity.engine = SingEngine.newInstance(activity);
            activity.engine.setListener(new OnRealTimeResultListener() {
                @Override
                public void onBegin() {

                }

                @Override
                public void onUpdateVolume(int volume) {

                }

                @Override
                public void onRecordingBuffer(byte[] buffer, int len) {
                }

                @Override
                public void onEnd(ResultBody resultBody) {
                    resultBody.getCode();
                }

                @Override
                public void onReady() {

                }

                @Override
                public void onRecordStop() {

                }

                @Override
                public void onRealTimeEval(JSONObject realTimeEvalJsonObject) {
                    try {
                        // Required fields; a missing one aborts this update
                        realTimeEvalJsonObject.getString("refText");
                        realTimeEvalJsonObject.getString("audioUrl");
                        realTimeEvalJsonObject.getJSONObject("cloud_platform").getString("origin_audio_length");
                        // The array is sent as its JSON text, so the handler receives a String
                        // rather than a JSONArray.
                        JSONArray realTimeDetails = realTimeEvalJsonObject.getJSONObject("result").getJSONArray("realtime_details");
                        Message message = new Message();
                        message.what = 2;
                        message.obj = realTimeDetails.toString();
                        activity.handler.sendMessage(message);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onResult(JSONObject result) {
                    try {
                        // Gson maps only the nested result object into ResultBean. If the result
                        // key is missing, JSONException is thrown and no message is sent.
                        JSONObject jsonObject = result.getJSONObject("result");
                        ResultBean resultBean = new Gson().fromJson(jsonObject.toString(), ResultBean.class);
                        JsonUtils.logObject(resultBean);

                        Message message = new Message();
                        message.what = 1;
                        message.obj = resultBean;
                        activity.handler.sendMessage(message);

                    } catch (JSONException e) {
                        e.toString();
                        e.printStackTrace();
                    }
                }

                @Override
                public void onRecordLengthOut() {
                }

                @Override
                public void onBackVadTimeOut() {
                }

                @Override
                public void onPlayCompeleted() {

                }

                @Override
                public void onFrontVadTimeOut() {

                }

            });
            activity.engine.setAudioErrorCallback(new AudioErrorListener());
            activity.engine.setServerType(CoreProvideTypeEnum.CLOUD);
            activity.engine.setAudioType(AudioTypeEnum.WAV);
            activity.engine.setLogLevel(4L);
            activity.engine.disableVolume();
            activity.engine.setOpenVad(false, null);
            // The config built from the activity's appKey and appSecret is set before
            // createEngine. setAuthInfo then applies the warrant id and expiry to the engine that
            // was just created.
            JSONObject newCfg = activity.engine.buildInitJson(activity.appKey, activity.appSecret);
            activity.engine.setNewCfg(newCfg);
            activity.engine.createEngine();
            activity.engine.setAuthInfo(warrantId, expireAt);
            activity.engine.setServerTimeout(3000L);
            activity.engine.setServerTimeout(10000L);
            activity.engine.setWarrantIdNeedUpdateCallback(new WarrantUpdateListener());
        } catch (Exception e) {
            e.toString();
            e.printStackTrace();
        }

    }
}
