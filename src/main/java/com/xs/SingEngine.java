/*
 * Parses each JSON callback string from the sound engine and routes it by the keys it carries:
 * error payloads, voice-activity and volume updates, partial or final results, or a plain result.
 * Final and plain results go to notifyResult, then close the session with a success end result,
 * and are logged natively when the result tag is the NATIVE provider. Text that fails to parse as
 * JSON ends the session with code 70001 and is logged raw.
 */
package com.xs;

import android.content.Context;

import com.constraint.CoreProvideTypeEnum;
import com.tt.SSound;
import com.xs.utils.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class SingEngine extends BaseSingEngine {

    private SingEngine(Context mContext) {
        super(mContext);
    }

    public static SingEngine newInstance(Context mContext) {
        return new SingEngine(mContext);
    }

    private void ssound_log(JSONObject resultJson) {
        // A null tag skips logging because of the null check ahead of equals.
        if (mResultTag != null && mResultTag.equals(CoreProvideTypeEnum.NATIVE.getValue())) {
            SSound.ssound_log(mEngineState, resultJson.toString());
        }
    }

    @Override
    public void ssoundCallBack(String eventId, String info) {

        long currentTime = System.currentTimeMillis();
        LogUtil.w("BaseSingEngine", "standard ssoundCallBack: start " + info + "  thread:" + Thread.currentThread().getId());
        try {
            JSONObject json = new JSONObject(info);
            // errId is tested first, so a payload carrying both errId and eof takes the error path
            // and is never passed to notifyResult.
            if (json.has("errId")) {
                updateWssUrl(info);
                if (mIsRecordStop) {
                    stop();
                }
                buildEndResult(eventId, info);
            } else if (json.has("vad_status") || json.has("sound_intensity")) {
                // optInt yields 0 when vad_status is absent, so an intensity-only message only
                // updates the volume and neither timeout branch runs.
                int type = json.optInt("vad_status");
                LogUtil.e("vad_status", type + "");
                notifyUpdateVolume(json.optInt("sound_intensity"));
                //根据sdk返回的字段判断，2为后端敲停，3位前端vad超时
                if (type == 2) {
                    if (mIsRecordStop) {
                        stop();
                        notifyBackVadTimeOut();
                    }
                }

                if (type == 3) {
                    if (mIsRecordStop) {
                        notifyFrontVadTimeOut();
                    }
                }
                LogUtil.w("MainActivity_Log", "vad_status: " + json.optInt("vad_status"));
            } else if (json.has("eof")) {
                // Any eof value other than 1 is treated as a partial result, including a
                // non-numeric one, which optInt turns into 0.
                if (json.optInt("eof") == 1) {
                    notifyResult(json);
                    buildEndResult(0, "success", eventId);
                    ssound_log(json);
                } else {
                    notifyRealTimeEval(json);
                }

            } else {
                //正常返回结果
                notifyResult(json);
                buildEndResult(0, "success", eventId);
                ssound_log(json);
            }
        } catch (JSONException e) {
            buildEndResult(70001, "server result string error");
            LogUtil.w("MainActivity_Log", "result: " + info);
            SSound.ssound_log(mEngineState, "Error resault can't covert to json: " + info);
            e.printStackTrace();
        }
        LogUtil.w("BaseSingEngine", "standard ssoundCallBack: end   thread:" + Thread.currentThread().getId() + "  time:  " + (System.currentTimeMillis() - currentTime));

    }

}
