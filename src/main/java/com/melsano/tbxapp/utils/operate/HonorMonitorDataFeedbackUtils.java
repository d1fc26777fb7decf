package com.melsano.tbxapp.utils.operate;

import android.content.Context;
import android.text.TextUtils;

import com.melsano.tbxapp.App;
import com.melsano.tbxapp.utils.LogUtil;

/**
 * Conversion feedback for the Honor app-store channel: activation ("10001") and registration
 * ("10002") are reported once per screen instance. Only the "honor" channel reports; the others
 * ignore it. The Honor monitor API itself is not part of this app, so the event is recorded and
 * logged here (lastEvent) for the SDK stand-in and the tests.
 */
public class HonorMonitorDataFeedbackUtils {

    private final Context context;

    /** Last event code reported on the honor channel, null before the first one. */
    public String lastEvent;

    public HonorMonitorDataFeedbackUtils(Context context) {
        this.context = context;
    }

    public void feedback(String eventCode) {
        if (TextUtils.isEmpty(eventCode) || App.instance == null || !"honor".equals(App.instance.channel)) {
            return;
        }
        lastEvent = eventCode;
        LogUtil.d("LogUtil", "honor feedback " + eventCode);
    }

    public void sendEvent(String eventCode) {
        feedback(eventCode);
    }
}
