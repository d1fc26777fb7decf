package com.melsano.tbxapp.utils.operate;

import android.content.Context;
import android.text.TextUtils;

import com.melsano.tbxapp.App;
import com.melsano.tbxapp.utils.LogUtil;

/**
 * Conversion report (监测) for the vivo channel: "ACTIVATION" and "REGISTER". Only the "vivo"
 * channel reports; the others ignore it. The vivo marketing API is not part of this app, so the
 * event is recorded and logged here (lastEvent) for the tests.
 */
public class ViVoJcUtils {

    private final Context context;

    /** Last event reported on the vivo channel, null before the first one. */
    public String lastEvent;

    public ViVoJcUtils(Context context) {
        this.context = context;
    }

    public void report(String event) {
        if (TextUtils.isEmpty(event) || App.instance == null || !"vivo".equals(App.instance.channel)) {
            return;
        }
        lastEvent = event;
        LogUtil.d("LogUtil", "vivo report " + event);
    }

    public void reportEvent(String event) {
        report(event);
    }
}
