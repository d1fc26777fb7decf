package de;

import android.os.Handler;
import android.os.Looper;

import app.correction.CorrectionTask;
import request.RequestTask;

/**
 * Hands a correction request's answer (null when the request failed) to CorrectionTask on the
 * main thread, where the result listeners touch the screen.
 */
public final class HttpCallback {
    public final RequestTask correction;

    public HttpCallback(RequestTask correction) {
        this.correction = correction;
    }

    public void deliver(HttpResponse response) {
        new Handler(Looper.getMainLooper()).post(new CorrectionTask(this, response));
    }
}
