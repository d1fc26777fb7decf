// Stand-in for iFlytek MSC (com.iflytek.cloud) SpeechEvaluator: iFlytek's cloud speech
// evaluation is a service that is not rebuilt here. The engine reports at set-up that it is not
// available, keeps the parameters it is given, and refuses to start an evaluation (non-zero
// return, no callbacks), so the screen shows its failure message.
package com.iflytek.cloud;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class SpeechEvaluator {

    /** Error code for "engine not available" (the service is not in this build). */
    public static final int ERROR_ENGINE_NOT_AVAILABLE = 21001;

    private final Map<String, String> parameters = new HashMap<>();

    private SpeechEvaluator() {
    }

    public static SpeechEvaluator createEvaluator(Context context, InitListener listener) {
        SpeechEvaluator evaluator = new SpeechEvaluator();
        if (listener != null) {
            listener.onInit(ERROR_ENGINE_NOT_AVAILABLE);
        }
        return evaluator;
    }

    public boolean setParameter(String key, String value) {
        if (key == null) {
            return false;
        }
        if (value == null) {
            parameters.remove(key);
        } else {
            parameters.put(key, value);
        }
        return true;
    }

    public int startEvaluating(String text, String params, EvaluatorListener listener) {
        return ERROR_ENGINE_NOT_AVAILABLE;
    }
}
