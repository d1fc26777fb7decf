// Stand-in for the SingSound speech-evaluation SDK (com.xs.impl) OnRealTimeResultListener:
// events of one recording and evaluation.
package com.xs.impl;

import com.constraint.ResultBody;

import org.json.JSONObject;

public interface OnRealTimeResultListener {

    void onBegin();

    void onUpdateVolume(int volume);

    void onRecordingBuffer(byte[] buffer, int length);

    void onEnd(ResultBody resultBody);

    void onReady();

    void onRecordStop();

    void onRealTimeEval(JSONObject realTimeEval);

    void onResult(JSONObject result);

    void onRecordLengthOut();

    void onBackVadTimeOut();

    void onPlayCompeleted();

    void onFrontVadTimeOut();
}
