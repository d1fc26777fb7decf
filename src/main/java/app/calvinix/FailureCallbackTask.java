/*
 * Delivers an API failure code and message to an optional callback. When the code is
 * GAME_STATE_DISAGREE_PROTOCOL, it also schedules all activities to finish and the process to end
 * one second later on the main handler.
 */
package app.calvinix;

import com.hihonor.appmarketjointsdk.app.AppTraces;
import com.hihonor.appmarketjointsdk.callback.APICallback;
import com.hihonor.appmarketjointsdk.cons.ErrorCode;

import executor.MultipleExecutor;

public final class FailureCallbackTask implements Runnable {

    public final APICallback callback;
    public final int code;
    public final String message;

    public FailureCallbackTask(APICallback callback, int code, String message) {
        this.callback = callback;
        this.code = code;
        this.message = message;
    }

    @Override
    public final void run() {
        APICallback apiCallback = this.callback;
        int responseCode = this.code;
        if (apiCallback != null) {
            apiCallback.onFailure(responseCode, this.message);
        }

        // 未同意游戏联运协议时，延迟关闭所有页面并结束进程
        if (responseCode == ErrorCode.GAME_STATE_DISAGREE_PROTOCOL.getCode()) {
            MultipleExecutor.mainHandler.postDelayed(AppTraces::finishAllActivityAndKillSelf, 1000L);
        }
    }
}
